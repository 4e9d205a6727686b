/*
 * Mutable holder for one preference id string, read and written through its getter and setter.
 */
package com.bririlin.search.common.entity.bus;

public class PreferenceBus {

    private String                       PREFERENCE_ID;

    public String getPREFERENCE_ID() {
        return PREFERENCE_ID;
    }

    public void setPREFERENCE_ID(String PREFERENCE_ID) {
        this.PREFERENCE_ID = PREFERENCE_ID;
    }
}
