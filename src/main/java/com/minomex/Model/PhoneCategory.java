/*
 * Holds the display name of one expandable section header.
 */
package com.minomex.Model;

public class PhoneCategory {
    public String name;

    public PhoneCategory(String name) {
        this.name = name;
    }
}
