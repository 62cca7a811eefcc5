package com.solrenia.seach.model;

/**
 * One phone number of a contact. id is the contact's id, which groups its numbers.
 */
public class ContactsBean extends Bean {
    public String name;
    public String phone_number;

    public ContactsBean(long id, String name, String phone_number) {
        super(id, 0);
        this.name = name;
        this.phone_number = phone_number;
    }

    public String getName() {
        return name;
    }

    public String getPhone_number() {
        return phone_number;
    }
}
