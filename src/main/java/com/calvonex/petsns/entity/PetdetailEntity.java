/*
 * Read-only pet detail record: name, birthday, gender, photo, avatar, type text, breed name and
 * breed id.
 */
package com.calvonex.petsns.entity;

public class PetdetailEntity {
    private String name;
    private String birthday;
    /**
     * gender and breeds_id are ints and read 0 until assigned while the Strings read null, so a
     * real 0 cannot be told apart from an unassigned value.
     */
    private int gender;
    private String photo;
    private String avatar;
    private String pet_type_text;
    private String breed_name;
    private int breeds_id;

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public String getPhoto() {
        return photo;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPet_type_text() {
        return pet_type_text;
    }

    public String getBreed_name() {
        return breed_name;
    }

    public int getBreeds_id() {
        return breeds_id;
    }
}
