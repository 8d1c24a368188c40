/*
 * Keeps one shared loading dialog for the app. show either redisplays a hidden existing dialog or
 * builds a fresh one with the message. dismiss cancels a visible dialog and clears the reference.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.welravia.baselibrary.R;

public class LoadingDialog {

   private static Dialog dialog;
   
   public static void show(Context cx, String msg) {
       try {
           // A hidden dialog is shown again as it is, so a new msg is ignored. This also covers a
           // dialog the user cancelled with back, because cancelling that way leaves the field
           // set.
           if (dialog != null && !dialog.isShowing()) {
               dialog.show();

           } else {
               if (dialog != null) {
                   dialog.dismiss();
               }
               dialog = new Dialog(cx, R.style.dialog);
               dialog.setContentView(R.layout.load_dialog);
               dialog.setCancelable(true);
               dialog.getWindow().setBackgroundDrawableResource(
                   android.R.color.transparent);
               TextView progressMsg = (TextView)dialog.findViewById(R.id.id_tv_loadingmsg);
               progressMsg.setText(TextUtils.isEmpty(msg) ? "加载中" : msg);
               dialog.show();
           }
       } catch (Exception e) {
           e.printStackTrace();
       }
   }
   
   public static void dismiss() {
       // A dialog that is not showing stays referenced and is reused by the next show.
       if (dialog != null && dialog.isShowing()) {
           dialog.cancel();
           dialog = null;
       }
   }
}
