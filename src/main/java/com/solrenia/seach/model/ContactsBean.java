/*
 * Holds one name/number pair; the constructor passes date 0 to Bean, as numbers carry no date
 * here.
 */
package com.solrenia.seach.model;

/**
 * One phone number of a contact. id is the contact's id, which groups its numbers.
 */
public class ContactsBean extends Bean {
    public String name;
    public String phoneNumber;

    public ContactsBean(long id, String name, String phoneNumber) {
        super(id, 0);
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
