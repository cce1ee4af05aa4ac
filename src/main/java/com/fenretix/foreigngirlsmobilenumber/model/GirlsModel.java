/*
 * Holds the data for one profile entry. Values are set once in the constructor and read through
 * getters, and the class has no setters.
 */
package com.fenretix.foreigngirlsmobilenumber.model;

public class GirlsModel {
    String name;
    String phone;
    int photo;

    String age;



    String location;
    String description;

    public String getLocation() {
        return location;
    }

    public String getDescription() {
        return description;
    }

    public String getAge() {
        return age;
    }

    /**
     * Location is the third argument and photo the fourth, which differs from the field order, so
     * positional calls must follow this signature.
     */
    public GirlsModel(String name, String phone, String location, int photo, String age, String description) {
        this.name = name;
        this.phone = phone;
        this.photo = photo;
        this.age = age;
        this.location = location;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getPhoto() {
        return photo;
    }
}
