/*
 * Describes one selectable option as a label, a key, an optional value and a placeholder, plus two
 * boolean flags. Each constructor sets only some of the fields, and every field can be changed
 * later through a setter. Fields a constructor does not set stay null or false.
 */
package com.ralnotec.appsservicemodel.data;

public class SelectionOption {

    private String label;
    private String key;
    private String value;
    private String placehold;
    /**
     * Defaults to false unless the three-argument constructor or the setter sets it.
     */
    private boolean extraDetail;
    /**
     * No constructor sets this flag, so it can become true only through setSkipFormatLabel.
     */
    private boolean skipFormatLabel;
    
    public SelectionOption() {}
    
    /**
     * Uses the label as the key too, so new SelectionOption("Yes") has label and key both set to
     * "Yes".
     */
    public SelectionOption(String label) {
        this.label = label;
        this.key = label;
    }
    
    /**
     * Leaves value and placehold null and both flags false.
     */
    public SelectionOption(String label, String key) {
        this.label = label;
        this.key = key;
    }
    
    public SelectionOption(String label, String key, boolean extraDetail) {
        this.label = label;
        this.key = key;
        this.extraDetail = extraDetail;
    }
    
    public String getLabel() {
        return label;
    }
    
    public void setLabel(String label) {
        this.label = label;
    }
    
    public String getKey() {
        return key;
    }
    
    public void setKey(String key) {
        this.key = key;
    }
    
    public String getValue() {
        return value;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
    
    public String getPlacehold() {
        return placehold;
    }
    
    public void setPlacehold(String placehold) {
        this.placehold = placehold;
    }
    
    public boolean isExtraDetail() {
        return extraDetail;
    }
    
    public void setExtraDetail(boolean extraDetail) {
        this.extraDetail = extraDetail;
    }
    
    public boolean isSkipFormatLabel() {
        return skipFormatLabel;
    }
    
    public void setSkipFormatLabel(boolean skipFormatLabel) {
        this.skipFormatLabel = skipFormatLabel;
    }
    
    @Override
    public String toString() {
        return "SelectionOption [label=" + label + ", key=" + key + ", value=" + value + ", placehold=" + placehold + ", extraDetail=" + extraDetail + ", skipFormatLabel=" + skipFormatLabel + "]";
    }
}
