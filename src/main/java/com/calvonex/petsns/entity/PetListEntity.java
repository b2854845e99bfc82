/*
 * Read-only pet summary: id, name, age, breed, gender and avatar, plus a boolean competition flag.
 */
package com.calvonex.petsns.entity;

public class PetListEntity {
    private int id;
    /**
     * The getter isIs_competing_trend follows the JavaBeans is-prefix rule, so the bean property
     * name stays is_competing_trend.
     */
    private boolean is_competing_trend;
    private String name;
    private String age;
    private String breed_name;
    private int gender;
    private String avatar;

    public int getId() {
        return id;
    }

    public boolean isIs_competing_trend() {
        return is_competing_trend;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getBreed_name() {
        return breed_name;
    }

    public int getGender() {
        return gender;
    }

    public String getAvatar() {
        return avatar;
    }
}
