/* Stand-in for the unidentified MVP library used by com.jason.jlib (com.mvp.library.base.listener.OnItemLongClickListener). */
package com.mvp.library.base.listener;

import android.view.View;

public interface OnItemLongClickListener<T> {
    void onItemLongClick(View view, T item, int position);
}
