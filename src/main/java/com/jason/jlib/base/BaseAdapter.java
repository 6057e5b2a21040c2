/*
 * Raw-typed BaseMVPAdapter subclass that only passes the context through.
 */
package com.jason.jlib.base;

import android.content.Context;

public class BaseAdapter extends BaseMVPAdapter {

public BaseAdapter(Context context) {
super(context);
}

}
