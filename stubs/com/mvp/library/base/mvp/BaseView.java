/* Stand-in for the unidentified MVP library used by com.jason.jlib (com.mvp.library.base.mvp.BaseView): marker for views. */
package com.mvp.library.base.mvp;

public interface BaseView {
}
