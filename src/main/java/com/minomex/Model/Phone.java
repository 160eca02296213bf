/*
 * Pairs a display name with the source file it opens.
 */
package com.minomex.Model;

public class Phone {
    public String name;
    public String soureFileName;

    public Phone(String name,String sf) {
        this.name = name;
        this.soureFileName=sf;
    }
}
