/*
 * Caches the nickname and text views of one recycled comment row.
 */
package com.weldeno.catandfish.ui.room;

import android.widget.TextView;

public class CommnetsHolder {

    public TextView niName;//昵称
    public TextView theText;//说的话

    public CommnetsHolder(){
    }
}
