// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), not the library itself.
package com.tbruyelle.rxpermissions2;

/**
 * The answer to a permission request: name lists the permissions asked, granted is true only
 * when every one of them was granted.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
