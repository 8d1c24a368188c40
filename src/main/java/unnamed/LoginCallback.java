/*
 * Callback carrying a LoginResult; LoginFlow implements it to publish results.
 */
package unnamed;

public interface LoginCallback {
   void onResult(LoginResult loginResult);
}
