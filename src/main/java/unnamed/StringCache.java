/*
 * lookup returns compute(key). When enabled it stores each result under its key on first request,
 * so later lookups of that key return the stored value without calling compute again.
 */
package unnamed;

import java.util.Map;

public class StringCache {

  public final String lookup(String key) {
    if(enabled){
      if(!cache.containsKey(key)){
        final String result = compute(key);
        cache.put(key, result);
      }
      return cache.get(key);
    }
    // With caching off, compute runs on every call, even for a repeated key.
    return compute(key);
  }

  // Identity by default; subclasses supply the actual transformation.
  public String compute(String key) {
    return key;
  }

  private Map<String,String> cache;
  private boolean enabled;
}
