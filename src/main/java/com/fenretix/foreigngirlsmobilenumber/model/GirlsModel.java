package com.fenretix.foreigngirlsmobilenumber.model;

/**
 * Plain data holder; fields are set once in the constructor and have no setters.
 */
public class GirlsModel {
    String name;
    String phone;
    String photo;

    int age;



    String location;
    String description;

    public String getLocation() {
        return location;
    }

    public String getDescription() {
        return description;
    }

    public int getAge() {
        return age;
    }

    /**
     * Arguments are stored as given, with no null check and no range check on age.
     */
    public GirlsModel(String name, String phone, String photo, int age, String location, String description) {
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

    public String getPhoto() {
        return photo;
    }
}
