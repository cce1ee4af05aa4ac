/*
 * Holds a custom permission name as a string constant for code use.
 */
package com.fenretix.foreigngirlsmobilenumber;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.fenretix.fenretix.permission.C2D_MESSAGE";
    }
}
