/*
 * Carries an instrument's code and its Hk, Cn and En names, and implements Parcelable so an
 * instance can be written into an Android Parcel, as Intent extras and Bundles need. writeToParcel
 * writes the four strings in a fixed order. CREATOR reads them back in that same order into a
 * fresh instance, built with the default constructor and filled through the setters. That order is
 * the wire format. Adding, removing or reordering a field must be done identically in both places,
 * or every later field is read into the wrong slot.
 */
package com.ralnotec.trade.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InstrumentDTO implements Parcelable {

    /**
     * Uses the raw Creator type, so its overrides return Object and Object[]. They hand off to the
     * typed helpers below, which do the actual reading and array creation.
     */
    public static final Creator<InstrumentDTO> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return readInstrument(source);
        }

        @Override
        public Object[] newArray(int size) {
            return newInstrumentArray(size);
        }

        // Parcel.readString gives back null for a string that was written as null, so a DTO with
        // unset names round-trips with those fields still null.
        public InstrumentDTO readInstrument(Parcel parcel) {
            InstrumentDTO instrumentDTO = new InstrumentDTO();
            instrumentDTO.setInstrumentCode(parcel.readString());
            instrumentDTO.setInstrumentNameHk(parcel.readString());
            instrumentDTO.setInstrumentNameCn(parcel.readString());
            instrumentDTO.setInstrumentNameEn(parcel.readString());
            return instrumentDTO;
        }

        public InstrumentDTO[] newInstrumentArray(int size) {
            return new InstrumentDTO[size];
        }
    };

    private String instrumentCode;
    private String instrumentNameHk;
    private String instrumentNameCn;
    private String instrumentNameEn;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.instrumentCode);
        dest.writeString(this.instrumentNameHk);
        dest.writeString(this.instrumentNameCn);
        dest.writeString(this.instrumentNameEn);

    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors or other special
        // objects.
        return 0;
    }

    public String getInstrumentCode() {
        return instrumentCode;
    }

    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }

    public String getInstrumentNameHk() {
        return instrumentNameHk;
    }

    public void setInstrumentNameHk(String instrumentNameHk) {
        this.instrumentNameHk = instrumentNameHk;
    }

    public String getInstrumentNameCn() {
        return instrumentNameCn;
    }

    public void setInstrumentNameCn(String instrumentNameCn) {
        this.instrumentNameCn = instrumentNameCn;
    }

    public String getInstrumentNameEn() {
        return instrumentNameEn;
    }

    public void setInstrumentNameEn(String instrumentNameEn) {
        this.instrumentNameEn = instrumentNameEn;
    }


    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("InstrumentDTO{");
        sb.append("instrumentCode='").append(instrumentCode).append('\'');
        sb.append(", instrumentNameHk='").append(instrumentNameHk).append('\'');
        sb.append(", instrumentNameCn='").append(instrumentNameCn).append('\'');
        sb.append(", instrumentNameEn='").append(instrumentNameEn).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
