/*
 * Describes a pet center as twenty strings: name, location, contact, counts and certification
 * state. It is Parcelable so it can be put into an Intent or Bundle. The Parcel constructor and
 * writeToParcel move the fields in one fixed order, and Android calls CREATOR to rebuild an
 * instance on the receiving side. my_to_auth is the only field that can change after the object is
 * built.
 */
package com.calvonex.petsns.module.wander.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PetCenterInfo implements Parcelable {
    private String status;
    private String auth_status;
    private String user_id;
    private String received_love_value;
    private String name;
    private String address;
    private String person_in_charge;
    private String phone;
    private String adopt_count;
    private String square_measure;
    private String base_location;
    /**
     * lat and lng are kept as text, so they must be parsed before any arithmetic or map use.
     */
    private String lat;
    private String lng;
    private String proof_materials;
    private String avatar;
    private String id_card_photo;
    private String auth_user_count;
    private String auth_need_count;
    private String id;
    /**
     * Written to the parcel last and read last, like every field here, so it keeps its place in
     * both lists.
     */
    private String my_to_auth;

    public String getStatus() {
        return status;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getReceived_love_value() {
        return received_love_value;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPerson_in_charge() {
        return person_in_charge;
    }

    public String getPhone() {
        return phone;
    }

    public String getAdopt_count() {
        return adopt_count;
    }

    public String getSquare_measure() {
        return square_measure;
    }

    public String getBase_location() {
        return base_location;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getProof_materials() {
        return proof_materials;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getId_card_photo() {
        return id_card_photo;
    }

    public String getAuth_user_count() {
        return auth_user_count;
    }

    public String getAuth_need_count() {
        return auth_need_count;
    }

    public String getId() {
        return id;
    }

    public void setMy_to_auth(String my_to_auth) {
        this.my_to_auth = my_to_auth;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel data carries no
     * field names, so a mismatch silently moves values into the wrong fields. For example,
     * swapping the reads of lat and lng would place the center at swapped coordinates, and no
     * error would be raised.
     */
    protected PetCenterInfo(Parcel in) {
        status = in.readString();
        auth_status = in.readString();
        user_id = in.readString();
        received_love_value = in.readString();
        name = in.readString();
        address = in.readString();
        person_in_charge = in.readString();
        phone = in.readString();
        adopt_count = in.readString();
        square_measure = in.readString();
        base_location = in.readString();
        lat = in.readString();
        lng = in.readString();
        proof_materials = in.readString();
        avatar = in.readString();
        id_card_photo = in.readString();
        auth_user_count = in.readString();
        auth_need_count = in.readString();
        id = in.readString();
        my_to_auth = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(auth_status);
        dest.writeString(user_id);
        dest.writeString(received_love_value);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(person_in_charge);
        dest.writeString(phone);
        dest.writeString(adopt_count);
        dest.writeString(square_measure);
        dest.writeString(base_location);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(proof_materials);
        dest.writeString(avatar);
        dest.writeString(id_card_photo);
        dest.writeString(auth_user_count);
        dest.writeString(auth_need_count);
        dest.writeString(id);
        dest.writeString(my_to_auth);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this public static field by name when it unparcels the object, so the field
     * must keep the name CREATOR.
     */
    public static final Creator<PetCenterInfo> CREATOR = new Creator<PetCenterInfo>() {
        @Override
        public PetCenterInfo createFromParcel(Parcel in) {
            return new PetCenterInfo(in);
        }

        @Override
        public PetCenterInfo[] newArray(int size) {
            // Allocates a typed array, for example when an array or list of centers is read from a
            // parcel; every entry starts as null.
            return new PetCenterInfo[size];
        }
    };
}
