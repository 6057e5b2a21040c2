/* Stand-in for the unidentified MVP library used by com.jason.jlib (com.mvp.library.base.listener.OnItemClickListener). */
package com.mvp.library.base.listener;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, T item, int position);
}
