/*
 * Holds the custom permission name string declared under this app's package.
 */
package com.qd.fkdgd.vivo;

public final class Manifest {
    public static final class permission {

        public static final String TT_PANGOLIN = "com.qd.fkdgd.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
