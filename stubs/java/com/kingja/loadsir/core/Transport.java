// Stand-in for LoadSir (not served): lets the caller set up a callback's view (see LoadService.setCallBack).
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
