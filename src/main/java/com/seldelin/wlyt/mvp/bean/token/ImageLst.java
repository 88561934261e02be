/*
 * Holds four image strings with getters and setters and no validation, so any slot missing from
 * the parsed input stays null.
 */
package com.seldelin.wlyt.mvp.bean.token;

/**
 * Parsed from the tokenStyleConfig JSON string.
 */
public class ImageLst {

    /**
     * No constructor fills these; they are set only through the setters below.
     */
    private String image1;
    private String image2;
    private String image3;
    private String image4;

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public String getImage4() {
        return image4;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }
}
