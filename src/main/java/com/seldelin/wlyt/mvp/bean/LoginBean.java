/*
 * Holds phone, token and tid strings. The explicit no-arg constructor leaves all three null until
 * set. Unlike most beans in this package, it is not Serializable.
 */
package com.seldelin.wlyt.mvp.bean;

public class LoginBean{
    private String phone;
    private String token;
    private String tid;
    
    public LoginBean() {
    }
    
    public String getPhone() {
        return phone;
    }
    
    public String getTid() {
        return tid;
    }
    
    public String getToken() {
        return token;
    }
    
    public void setPhone(String phone) {
        this.phone = phone;
    }
    
    public void setTid(String tid) {
        this.tid = tid;
    }
    
    public void setToken(String token) {
        this.token = token;
    }
}
