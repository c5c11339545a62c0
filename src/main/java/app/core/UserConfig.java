/*
 * Serializable holder of per-user settings, with defaults of level 0, step 0 and inactive.
 */
package app.core;

import android.text.format.DateUtils;

import java.io.Serializable;

public class UserConfig implements Serializable {

  public int level = 0;
  public int step = 0;
  public boolean active = false;
  /**
   * Both intervalMs and timeoutMs default to 6 × 1000 = 6000 ms.
   */
  public long intervalMs = DateUtils.SECOND_IN_MILLIS * 6;
  public long timeoutMs = DateUtils.SECOND_IN_MILLIS * 6;

  public UserConfig(){

  }
}
