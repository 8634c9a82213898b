/*
 * Plain holder for one offer entry, with a numeric id plus image, link, title, descrip and store
 * strings.
 */
package com.fenterix.fire.maxfre.apx;

import androidx.annotation.Keep;

@Keep
public class FavoriteMember {
    public int id;
    public String image;
    public String link;
    public String title;
    public String descrip;
    public String store;

}
