/*
 * Stand-in for RxLifecycle 2 components (com.trello.rxlifecycle2.components.support
 * .RxAppCompatActivity): the served artifact is built on the old support library. The app calls
 * none of its lifecycle members, so it is only the AppCompatActivity base.
 */
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

public abstract class RxAppCompatActivity extends AppCompatActivity {
}
