/*
 * Mutable holder for two image strings, ten text slots, a colour int and row and selection flags.
 * The text and image fields and ColorCode are public, so they can be set directly as well as
 * through the accessors, and the two accessor routes act on the same value. The two flags are
 * private and change only through setRow and setSelected.
 */
package com.mitalio.connect.model.response;

public class DataObject{

    /**
     * Public fields, so direct assignment and setImage or setImage1 write the same value.
     */
    public String Image;
    public String Image1;

    public String getImage1() {
        return Image1;
    }

    public void setImage1(String image1) {
        Image1 = image1;
    }

    public String mText1;
    public  String mText2;

    public String getmText1() {
        return mText1;
    }

    public String getmText2() {
        return mText2;
    }

    public String getmText3() {
        return mText3;
    }

    public String mText3;
    public String mText4;

    public String getmText4() {
        return mText4;
    }

    public String getmText5() {
        return mText5;
    }

    public String mText5;
    public String mText6;

    public String getmText6() {
        return mText6;
    }

    public String getmText7() {
        return mText7;
    }

    public String getmText8() {
        return mText8;
    }

    public String getmText9() {
        return mText9;
    }

    /**
     * Has a getter but no setter, so it can only be set by assigning the public field directly.
     */
    public String mText10;

    public String getmText10() {
        return mText10;
    }

    public String mText7;
    public String mText8;
    public String mText9;

    /**
     * Both default to false, so a new object is neither a row nor selected until the setters say
     * otherwise.
     */
    private boolean isRow;
    private boolean isSelected;

    public String getImage() {
        return Image;
    }

    /**
     * Read and written by getColor and setColor, which use a different name from the field.
     */
    public int ColorCode;

    public int getColor() {
        return ColorCode;
    }

    public void setColor(int colorCode) {
        ColorCode = colorCode;
    }

    public boolean isRow() {
        return isRow;
    }

    public void setRow(boolean row) {
        isRow = row;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setmText1(String mText1) {
        this.mText1 = mText1;
    }

    public void setmText2(String mText2) {
        this.mText2 = mText2;
    }

    public void setmText3(String mText3) {
        this.mText3 = mText3;
    }

    public void setmText4(String mText4) {
        this.mText4 = mText4;
    }

    public void setmText5(String mText5) {
        this.mText5 = mText5;
    }

    public void setmText6(String mText6) {
        this.mText6 = mText6;
    }

    public void setmText7(String mText7) {
        this.mText7 = mText7;
    }

    public void setmText8(String mText8) {
        this.mText8 = mText8;
    }

    public void setmText9(String mText9) {
        this.mText9 = mText9;
    }
}
