// Stand-in for LoadSir (not served): the state in which the registered content itself is shown.
package com.kingja.loadsir.callback;

public final class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
