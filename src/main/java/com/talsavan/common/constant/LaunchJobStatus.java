/*
 * Maps job launch modes to string codes and back, using a code-keyed map built at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum LaunchJobStatus {

  NONE(""), RUN_SINGLE("SINGLE"), RUN_ALL("ALL"), STOP_RUN_ALL("STOP");

  private static Map<String, LaunchJobStatus> LAUNCH_JOB_STATUS_MAP = new HashMap<String, LaunchJobStatus>();
  static {
    LaunchJobStatus[] statuss = LaunchJobStatus.values();
    for (LaunchJobStatus status : statuss) {
      LAUNCH_JOB_STATUS_MAP.put(status.getValue(), status);
    }
  }

  private String value;

  private LaunchJobStatus(String value) {
    this.value = value;
  }

  /**
   * Null returns null before the lookup. "ALL" gives RUN_ALL and "STOP" gives STOP_RUN_ALL, while
   * an unknown code gives null.
   */
  public static LaunchJobStatus fromValue(String s) {
    if (s == null)
      return null;
    return LAUNCH_JOB_STATUS_MAP.get(s);
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
