/*
 * Starts a login screen and exposes its outcome as an Observable. The constructor stores the flow
 * in the static instance field. Each onResult call on that flow emits the given result to
 * subscribers of the subject returned by login.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.welravia.baselibrary.login.bean.LoginType;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class LoginFlow implements LoginCallback {
   private Activity activity;
   /**
    * A PublishSubject only delivers results emitted after a subscriber joins, so the Observable
    * from login must be subscribed to before onResult fires.
    */
   private PublishSubject<LoginResult> resultSubject;
   private LoginResult loginResult;

   public static  LoginCallback instance;

   private LoginFlow(Activity activity) {
       this.activity = activity;
       this.instance=this;
       this.loginResult = new LoginResult();
       this.resultSubject = PublishSubject.create();
   }

   public static LoginFlow create(Activity activity) {
       return new LoginFlow(activity);
   }

   public Observable<LoginResult> login(LoginType type, Class loginActivityClazz) {
       Intent intent = new Intent(activity, loginActivityClazz);
       intent.putExtra("PLATFORM_KEY", type);
       activity.startActivity(intent);
       loginResult.setType(type);

       List<Observable<LoginResult>> obs = new ArrayList<>(1);
       obs.add(resultSubject);
       // Concatenating a one-element list simply relays the subject's own emissions.
       return Observable.concat(Observable.fromIterable(obs));
   }

   @Override
   public void onResult(LoginResult loginResult) {
       resultSubject.onNext(loginResult);
   }
}
