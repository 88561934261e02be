/*
 * Stores a full class name and the part after its last dot, so a.b.C yields C.
 */
package com.seldelin.wlyt.util.permission;

public class ClassNameInfo {

    private String fullName;
    private String simpleName;

    public ClassNameInfo(String fullName) {
        this.fullName = fullName;
        this.simpleName = fullName.substring(fullName.lastIndexOf(".") + 1);
    }

    public String getFullName() {
        return fullName;
    }
}
