/*
 * Rebuilds a ParcelRecord from a field-tagged Parcel. The object header gives the end position.
 * Each field then starts with an int header whose low 16 bits choose the target field. Unknown ids
 * are skipped, and fields that never appear keep their defaults: null, 0 or false.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        // Returns the data position where this object's fields end, and the loop reads until it
        // reaches that position.
        int end = CommonUtils.validateObjectHeader(p);
        ParcelEvent firstEvent = null;
        ParcelEvent secondEvent = null;
        ParcelEvent thirdEvent = null;
        ParcelValue value = null;
        long firstLong = 0;
        long secondLong = 0;
        long thirdLong = 0;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        boolean flag = false;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // The char cast keeps only the low 16 bits as the field id, so 0x00080005 selects case
            // 5; the full header is still passed on, and the helpers use it to read that field.
            switch ((char) header) {
                case 2:
                    // If an id appears twice, the later value overwrites the earlier one.
                    firstText = CommonUtils.createString(p, header);
                    break;
                case 3:
                    secondText = CommonUtils.createString(p, header);
                    break;
                case 4:
                    value = CommonUtils.createParcelable(p, header, ParcelValue.CREATOR);
                    break;
                case 5:
                    firstLong = CommonUtils.readLong(p, header);
                    break;
                case 6:
                    flag = CommonUtils.readBoolean(p, header);
                    break;
                case 7:
                    thirdText = CommonUtils.createString(p, header);
                    break;
                case 8:
                    firstEvent = CommonUtils.createParcelable(p, header, ParcelEvent.CREATOR);
                    break;
                case 9:
                    secondLong = CommonUtils.readLong(p, header);
                    break;
                case 10:
                    secondEvent = CommonUtils.createParcelable(p, header, ParcelEvent.CREATOR);
                    break;
                case 11:
                    thirdLong = CommonUtils.readLong(p, header);
                    break;
                case 12:
                    thirdEvent = CommonUtils.createParcelable(p, header, ParcelEvent.CREATOR);
                    break;
                default:
                    // Skipping unknown ids lets records that carry extra fields still be read.
                    CommonUtils.skipUnknownField(p, header);
                    break;
            }
        }
        // Checks that the position is exactly at end, where the helper enforces this.
        CommonUtils.ensureAtEnd(p, end);
        // Constructor argument order differs from field id order, for example the value with id 4
        // comes third and the long with id 5 fourth.
        return new ParcelRecord(firstText, secondText, value, firstLong, flag, thirdText, firstEvent, secondLong, secondEvent, thirdLong, thirdEvent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelRecord[i];
    }
}
