/*
 * Maps job status constants to one-letter codes and back, through a map filled at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum JobStatus {

  READY("R"), IN_PROGRESS("I"), DONE("D"), FAILED("F"), WARNING("W");

  private static Map<String, JobStatus> JOB_STATUS_MAP = new HashMap<String, JobStatus>();
  static {
    JobStatus[] statuss = JobStatus.values();
    for (JobStatus status : statuss) {
      JOB_STATUS_MAP.put(status.getValue(), status);
    }
  }

  private String value;

  private JobStatus(String value) {
    this.value = value;
  }

  /**
   * "F" resolves to FAILED and "W" to WARNING; null or any other string returns null.
   */
  public static JobStatus fromValue(String s) {
    if (s == null)
      return null;
    return JOB_STATUS_MAP.get(s);
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
