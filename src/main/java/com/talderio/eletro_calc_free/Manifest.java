/*
 * Holds the permission name string the app declares for C2D messages.
 */
package com.talderio.eletro_calc_free;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.talderio.eletro_calc_free.permission.C2D_MESSAGE";
    }
}
