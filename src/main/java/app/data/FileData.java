/*
 * Plain data holder of public mutable fields with no validation, plus a list of per-model entries.
 * toString prints every field, and the model list is printed through each entry's own toString.
 */
package app.data;

import java.util.List;

public class FileData {

  public String appId;

  public int serverType;

  public String packageNameArray;

  public int connectOther;

  public String defaultModel;

  public int defaultMethod;

  public long defaultIndexFlag;

  public int defaultAddedFlag;

  public long updateTimeStamp;

  public List<ModelBean> models;

  @Override public String toString() {
    return "FileData{" +
        "appId='" + appId + '\'' +
        ", serverType=" + serverType +
        ", packageNameArray='" + packageNameArray + '\'' +
        ", connectOther=" + connectOther +
        ", defaultModel='" + defaultModel + '\'' +
        ", defaultMethod=" + defaultMethod +
        ", defaultIndexFlag=" + defaultIndexFlag +
        ", defaultAddedFlag=" + defaultAddedFlag +
        ", updateTimeStamp=" + updateTimeStamp +
        ", models=" + models +
        '}';
  }

  public static class ModelBean {

    public  String model;

    public int method;

    public String internalModel;

    public long bodyIndexFlag;

    public int addedIndexFlag;

    /**
     * Shift binds tighter than &, so bodyIndexFlag is shifted right by test and its lowest bit
     * kept. For example, with 5 (binary 101), test 2 gives 1 (true) and test 1 gives 0 (false).
     * Java uses only the low six bits of a long shift count, so test 64 acts as 0.
     */
    public boolean isFlagSet(int test) {
       return 1 == (int) (bodyIndexFlag >> test & 1L);
    }

    @Override public String toString() {
      return "ModelsBean{" +
          "model='" + model + '\'' +
          ", method=" + method +
          ", internalModel='" + internalModel + '\'' +
          ", bodyIndexFlag=" + bodyIndexFlag +
          ", addedIndexFlag=" + addedIndexFlag +
          '}';
    }
  }
}
