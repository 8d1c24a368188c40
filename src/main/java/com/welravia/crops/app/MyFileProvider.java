/*
 * Subclasses FileProvider without changes, giving the app its own provider class.
 */
package com.welravia.crops.app;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
