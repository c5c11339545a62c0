/*
 * Static helpers for a Bluetooth LE scale app. They build checksummed command packets for the
 * scale, including a time-sync packet, and split byte arrays into chunks. They classify scanned
 * devices into internal model codes from advertisement data, where detectScaleModel relies on
 * getCompanyId and getInternalModel relies on detectScaleModel to choose which manufacturer-data
 * bytes to read. They also check Bluetooth, location, permission and running-service state, and
 * post a local broadcast. The image-picker helpers work together: startImagePicker combines
 * shouldRequestCamera, getPickImageUri and queryImageIntents into one chooser, and no state is
 * kept between calls.
 */
package app.ble.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fitway.skale.trainer.R;

import ble.util.BleLog;
import ble.scan.ScanRecord;
import ble.scan.ScannedDevice;
import app.ble.scale.uuid.ScaleBleUuids;
import e.t.a.a.e_2;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明：字节转换工具类
 *
 */
public final class ByteArrayUtils {

    //解析机型
    public static final int SCALE_MODE_QN = 100;
    /**
     * Model codes returned by detectScaleModel; getInternalModel treats the ES1/ES2 pair
     * differently from every other known code.
     */
    public static final int SCALE_MODE_ES1 = 120;
    public static final int SCALE_MODE_ES2 = 121;
    /**
     * Chosen when the first manufacturer payload has byte 11 equal to 0x30; otherwise a matching
     * device falls back to SCALE_MODE_QN.
     */
    public static final int SCALE_MODE_HF = 130;
    //未知的蓝牙秤
    public static final int SCALE_MODE_UNKNOWN = -1;

    //选择图片的请求码
    private static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;

    /**
     * 为智能体脂仪生成发送给其的时间字节数组
     *
     * @return 字节数组
     */
    public static byte[] buildTimeCommand(int deviceCode, long timeStamp) {
        //设备接收到的为秒数，而且以2000为起始时
        timeStamp = timeStamp / 1000 - (946656000);
        // The seconds value is split into four bytes, least significant first. For example,
        // 0x01020304 gives temp = {0x04, 0x03, 0x02, 0x01}.
        int[] temp = new int[4];
        for (int i = 0; i < 4; i++) {
            int offset = i * 8;
            // Shifts by 0, 8, 16 and 24 bits; each int keeps extra high bits here, but buildPacket
            // casts every argument to a byte, so only the low 8 bits of each survive.
            temp[i] = (int) (timeStamp >> offset);
        }
        // With four arguments the packet is 8 bytes long: head 0x20, length 8, deviceCode as the
        // type byte, four time bytes and the checksum.
        return buildPacket(0x20, deviceCode, temp);
    }

    /**
     * 计分析算校验和
     *
     * @param srcByteArray 校验的数据类
     */
    private static void getCheckSum(byte[] srcByteArray) {
        // Because the accumulator is a byte, the sum wraps modulo 256. For example, 0xF0 + 0x20 =
        // 0x110 stores as 0x10.
        byte tem = 0;
        int count = 0;
        // Stops before the last index, which is the checksum slot, so any stale value already
        // there is not summed.
        for (int i = 0; i < srcByteArray.length - 1; i++) {
            count = srcByteArray[i] & 0xff;
            tem += count;
        }
        srcByteArray[srcByteArray.length - 1] = tem;
    }

    /**
     * 生成具体数据命令
     *
     * @param head 头部
     * @param type 命令编码
     * @param args 参数
     */
    public static byte[] buildPacket(int head, int type, int... args) {
        // The extra four bytes are head, length, type and checksum, so buildPacket(0x20, 5, 1, 2)
        // yields 6 bytes: 20 06 05 01 02 plus the sum.
        final int size = 0x4 + args.length;
        final byte[] byteArray = new byte[size];
        byteArray[0] = (byte) head;
        // The length byte counts the whole packet including the checksum; above 255 total bytes it
        // would wrap when cast.
        byteArray[1] = (byte) size;
        byteArray[2] = (byte) type;
        for (int i = 0; i < args.length; i++) {
            byteArray[i + 3] = (byte) args[i];
        }
        // This must run after every field is written, because it sums bytes 0 to size-2 and writes
        // the last byte.
        getCheckSum(byteArray);
        return byteArray;
    }

    /**
     * Splits the given byte array into multiple byte arrays.
     *
     * @param array               byte array.
     * @param firstPartSize       size of the first split part (phase 1).
     * @param remainingPartsSize  size of the remaining split parts (phase 2).
     */
    public static ArrayList<byte[]> splitBytes(byte[] array, int firstPartSize, int remainingPartsSize) {
        // Despite its name, partSize below is the number of parts, not a byte count.
        ArrayList<byte[]> splitSource = new ArrayList<>();
        int subArrayIndex = 0;
        int partSize = -1;
        if (array.length > firstPartSize) {
            // Worked example: length 25, first 10, remaining 6 gives 1 + 15/6 = 2, and the
            // remainder 3 raises it to 3. If remainingPartsSize is 0 while the array is longer
            // than firstPartSize, this division throws ArithmeticException.
            partSize = 1 + (array.length - firstPartSize) / remainingPartsSize;
            if ((array.length - firstPartSize) % remainingPartsSize != 0) {
                partSize++;
            }
        } else {
            partSize = 1;
        }
        // A single part is the caller's own array object, added without copying; multi-part
        // results are fresh arrays.
        if (partSize == 1) {
            splitSource.add(array);
        } else {
            int offset = 0;
            for (int i = 0; i < partSize; i++) {
                // With two or more parts the first always takes firstPartSize bytes and the middle
                // ones take remainingPartsSize.
                if (i == 0 && i != partSize - 1)
                    subArrayIndex = firstPartSize;
                else if (i != 0 && i != partSize - 1) {
                    subArrayIndex = remainingPartsSize;
                } else if (i != 0 && i == partSize - 1) {
                    // The last part takes what is left after the first part and i-1 full middle
                    // parts. For length 25, sizes 10 and 6, and three parts, i=2 gives 25 - 6*1 -
                    // 10 = 9, so the parts are 10 and 6 and 9.
                    subArrayIndex = array.length - remainingPartsSize * Math.abs(i - 1) - firstPartSize;
                }
                byte[] item = new byte[subArrayIndex];
                BleLog.logDebug("ConvertUtils", "splitArray--size:" + subArrayIndex);
                System.arraycopy(array, offset, item, 0, item.length);
                splitSource.add(item);
                // Advancing offset by each part's length keeps the parts contiguous, so together
                // they cover every byte exactly once.
                offset += item.length;
            }
        }
        return splitSource;
    }

    /**
     * 获取公司ID
     *
     * @param scanRecord 扫描过程中获取的信息
     */
    public static int getCompanyId(ScanRecord scanRecord) {
        // Only the first entry is used. SparseArray keeps keys sorted ascending, so with several
        // manufacturer entries the smallest company id wins.
        SparseArray<byte[]> maps = scanRecord.manufacturerData;
        // Zero is returned when there is no manufacturer data; callers compare it against the two
        // accepted ids, so zero never matches.
        int decodeCompanyID = 0;
        if (maps != null && maps.size() > 0) {
            decodeCompanyID = maps.keyAt(0);
            BleLog.logDebug("ScaleBleUtils", "decodeCompanyID:" + Integer.toHexString(decodeCompanyID));
        }
        return decodeCompanyID;
    }

    /**
     * 说明：根据广播数据解析机型
     *
     * @param device 蓝牙设备
     * @return app内部自定义的机型编码
     */
    public static int detectScaleModel(ScannedDevice device) {

        // There are two detection paths: devices named "QN-S3" are checked against raw scan bytes,
        // and all others must advertise one of three known UUIDs. Any failed check leaves the code
        // UNKNOWN.
        int deviceMode = SCALE_MODE_UNKNOWN;
        String deviceName = device.getDisplayName();
        if (!TextUtils.isEmpty(deviceName) && deviceName.equals("QN-S3")) {
            SparseArray<byte[]> maps = device.scanRecord.manufacturerData;
            if (maps != null && maps.size() > 0) {
                //公司ID为【FFFF】或者【01A8】时才继续判断
                int companId = getCompanyId(device.scanRecord);
                boolean isQnScale = false;
                if (companId == Integer.parseInt("ffff", 16) || companId == Integer.parseInt("01a8", 16)) {
                    isQnScale = true;
                }
                if (isQnScale) {
                    byte[] manArray = device.scanRecord.scanBytes;
                    // Requires more than 30 raw bytes before reading the fixed prefix and byte 20.
                    if (manArray != null && manArray.length > 30) {
                        StringBuilder sb = new StringBuilder();
                        // The first five raw scan bytes are joined as uppercase two-digit hex and
                        // must equal the fixed prefix exactly.
                        sb.append(String.format("%02X", manArray[0]));
                        sb.append(String.format("%02X", manArray[1]));
                        sb.append(String.format("%02X", manArray[2]));
                        sb.append(String.format("%02X", manArray[3]));
                        sb.append(String.format("%02X", manArray[4]));
                        if (sb.toString().equals("0201060609")) {
                            // Tests the top bit of raw byte 20; >> binds before &, and sign
                            // extension still leaves bit 0 of the result equal to bit 7. Example:
                            // 0x80 gives ES2, 0x7F gives ES1.
                            if ((manArray[20] >> 7 & 1) == 1) {
                                deviceMode = SCALE_MODE_ES2;
                            } else {
                                deviceMode = SCALE_MODE_ES1;
                            }
                        }
                    }
                }
            }
        } else {
            List<ParcelUuid> mUuids = device.scanRecord.serviceUuids;
            // Any one of the three service, data or notify UUIDs is enough to continue.
            if (mUuids != null && (mUuids.contains(new ParcelUuid(ScaleBleUuids.SCALE_SERVICE_UUID)) || mUuids.contains(new ParcelUuid(ScaleBleUuids.SCALE_DATA_UUID)) || mUuids.contains(new ParcelUuid(ScaleBleUuids.SCALE_NOTIFY_UUID)))) {
                SparseArray<byte[]> maps = device.scanRecord.manufacturerData;
                if (maps != null && maps.size() > 0) {
                    int companId = getCompanyId(device.scanRecord);
                    boolean isQnScale = companId == Integer.parseInt("ffff", 16) || companId == Integer.parseInt("01a8", 16);
                    if (isQnScale) {
                        // Reads the first manufacturer payload rather than the raw scan bytes,
                        // unlike the QN-S3 branch.
                        byte[] manArray = maps.valueAt(0);
                        // A payload shorter than 12 bytes or null falls to SCALE_MODE_QN, not
                        // UNKNOWN.
                        if (manArray != null && manArray.length > 11 && manArray[11] == 0x30) {
                            deviceMode = SCALE_MODE_HF;
                        } else {
                            deviceMode = SCALE_MODE_QN;
                        }
                    }
                }
            } else {
                // Only this path logs; the other rejection paths return UNKNOWN silently.
                BleLog.logDebug("ScaleBleUtils", "不是qnScale--scanResult:" + device);
            }
        }
        return deviceMode;
    }

    /**
     * 说明：根据广播数据解析内部型号
     *
     * @param device 蓝牙设备
     * @return 内部型号，非公司设备时为空字符串
     */
    public static String getInternalModel(ScannedDevice device) {

        // "0000" is kept when the model is known but the payload is missing or too short.
        String internalModel = "0000";
        int deviceMode = detectScaleModel(device);
        if (deviceMode == ByteArrayUtils.SCALE_MODE_UNKNOWN) {
            BleLog.log("ScaleBleUtils", "解析内部型号时，校验设备为非公司设备");
            // Unknown devices return an empty string, unlike the "0000" used for short payloads.
            return "";
        }
        switch (deviceMode) {
            case ByteArrayUtils.SCALE_MODE_ES1:
            case ByteArrayUtils.SCALE_MODE_ES2:
                SparseArray<byte[]> maps = device.scanRecord.manufacturerData;
                if (maps != null && maps.size() > 0) {
                    byte[] manArray = maps.valueAt(0);
                    if (manArray != null && manArray.length > 16) {
                        // Byte 14 is printed before byte 13. For example, [13]=0x12 and [14]=0x34
                        // give "3412"; the length check asks for at least 17 bytes although only
                        // index 14 is read.
                        internalModel = String.format("%02X", manArray[14]) + String.format("%02X", manArray[13]);
                    }
                }
                break;
            default:
                SparseArray<byte[]> manufacturerData = device.scanRecord.manufacturerData;
                if (manufacturerData != null && manufacturerData.size() > 0) {
                    byte[] manArray1 = manufacturerData.valueAt(0);
                    if (manArray1 != null && manArray1.length > 1) {
                        // Other known models use the first two payload bytes in order; for
                        // example, 0x0A, 0x1B gives "0A1B".
                        internalModel = String.format("%02X", manArray1[0]) + String.format("%02X", manArray1[1]);
                    }
                }
                break;
        }
        BleLog.logDebug("ScaleBleUtils", "decodeInternalModel:" + internalModel);
        return internalModel;
    }

    /**
     * 蓝牙是否打开
     *
     * @param context 上下文
     * @return true已打开
     */
    public static boolean isBluetoothEnabled(Context context) {
        // A missing adapter counts as off.
        boolean result = true;
        final BluetoothAdapter adapter = getBluetoothAdapter(context);
        if (adapter == null) {
            result = false;
        } else {
            // An adapter that is still turning on counts as enabled, so callers can proceed before
            // the state reaches on.
            if (!adapter.isEnabled()
                    && (adapter.getState() != BluetoothAdapter.STATE_TURNING_ON)) {
                result = false;
            }
        }
        return result;
    }

    /**
     * 是否开启权限
     *
     * @param context    上下文
     * @param permission 权限
     * @return true已允许权限
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 获取蓝牙对象
     *
     * @param context 上下文
     * @return 蓝牙对象
     */
    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        // Returns null when the Bluetooth system service is unavailable; isBluetoothEnabled treats
        // that as off.
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            return null;
        }

        return bluetoothManager.getAdapter();
    }


    /**
     * 通过类名查看某服务是否在运行
     *
     * @param context   上下文
     * @param className 类名
     * @return 是否在运行
     */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for all entries the platform will report.
        List<ActivityManager.RunningServiceInfo> services = am
                .getRunningServices(Integer.MAX_VALUE);

        if (services == null || services.size() == 0) {
            return false;
        }

        for (ActivityManager.RunningServiceInfo serviceInfo : services) {
            ComponentName serviceName = serviceInfo.service;

            // Matches the fully qualified class name exactly; a simple name never matches.
            if (className.equals(serviceName.getClassName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 获取检测状态码
     *
     * @param context   上下文
     * @param checkCode 检测到的状态码
     */
    public static void broadcastCheckException(Context context, int checkCode) {
        BleLog.log("CheckException", "CheckException code:" + checkCode);
        // Receivers must register with LocalBroadcastManager for this exact action string, and
        // they read the code from the extra key below.
        Intent intent = new Intent("ACTION_BLE_CHECK_EXCEPTION");
        intent.putExtra("EXTRA_BLE_CHECK_CODE", checkCode);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    //---------------------------------------------------------------------
    // GATT error code handling
    //---------------------------------------------------------------------
    public static String describeGattError(int errorCode) {
        // Maps connection status codes to labels. Example: 0x85 gives "GATT ERROR", while 200
        // gives "UNKNOWN (200)", printed in decimal and not hex.
        switch (errorCode) {
            case 0x0000:
                return "SUCCESS";
            case 0x0001:
                return "GATT CONN L2C FAILURE";
            case 0x0008:
                return "GATT CONN TIMEOUT";
            case 0x0013:
                return "GATT CONN TERMINATE PEER USER";
            case 0x0016:
                return "GATT CONN TERMINATE LOCAL HOST";
            case 0x0022:
                return "GATT CONN LMP TIMEOUT";
            case 0x003E:
                return "GATT CONN FAIL ESTABLISH";
            case 0x0085:
                return "GATT ERROR";
            case 0x0100:
                return "GATT CONN CANCEL ";
            default:
                return "UNKNOWN (" + errorCode + ")";
        }
    }

    /**
     * 获取截取完成的图片数据
     *
     * @param resultIntent 返回的数据
     * @return 截取完成的图片
     */
    public static CropImageView.b getCropResult(final Intent resultIntent) {
        // Null is returned both for a null intent and for an intent without the result extra.
        CropImageView.b result = null;
        if (resultIntent != null)
            result = resultIntent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");

        return result;
    }


    public static e_2 createDefaultCropOptions() {
        return new e_2(null, null);
    }

    /**
     * 两byte 加起来的数 转化成无符号int
     */
    public static int toUnsignedShort(byte bh, byte bl) {
        // The masks stop sign extension. Example: bh=0x12 and bl=(byte)0xF0 give 0x12F0 = 4848;
        // unmasked, bl would be -16 and its OR would set every high bit. The result always lies in
        // 0 to 65535.
        return (bh & 0x00FF) << 8 | (bl & 0x00FF);
    }

    public static Uri getPickImageUri(Context context) {
        Uri imageUri = null;
        // Returns null when external cache storage is unavailable. The file name is fixed, so each
        // capture overwrites the previous one.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir != null) {
            File file = new File(cacheDir.getPath(), "pickImageResult.jpeg");
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    public static List<Intent> queryImageIntents(PackageManager packageManager, String action, boolean preferByDocumentUi) {
        ArrayList<Intent> intentList = new ArrayList<Intent>();

        // Compares action strings by reference, so the content branch is taken when callers pass
        // the Intent.ACTION_GET_CONTENT constant itself, as startImagePicker does.
        Intent pickIntent = action == Intent.ACTION_GET_CONTENT ? new Intent(action) : new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        // Builds one explicit intent per resolving activity, so the chooser lists each app
        // separately.
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(pickIntent, 0)) {
            Intent intent = new Intent(pickIntent);
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            intent.setPackage(resolveInfo.activityInfo.packageName);
            intentList.add(intent);
        }

        if (!preferByDocumentUi) {
            for (Intent intent : intentList) {
                // Removes only the first documents-UI entry; the break right after the removal
                // keeps the for-each iterator from throwing ConcurrentModificationException.
                if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    intentList.remove(intent);
                    break;
                }
            }
        }

        return intentList;
    }

    /**
     * 判断是否已经开启定位
     */
    public static boolean isLocationEnabled(Context context) {
        // Both coarse and fine permissions are required; without either it returns false without
        // querying the location service.
        if (ByteArrayUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) && ByteArrayUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Only the GPS provider is checked, so a device with only network location enabled
            // reports false.
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } else {
            return false;
        }
    }

    /**
     * 需要拍照权限
     */
    public static boolean shouldRequestCamera(Context context) {
        // True only on API 23 and higher when the manifest requests CAMERA and it is not granted;
        // an undeclared camera permission yields false.
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final String packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();

            boolean cameraPermissionDefined = false;
            try {
                final PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
                final String[] requestedPermissions = info.requestedPermissions;
                if ((requestedPermissions != null) && (requestedPermissions.length > 0)) {
                    for (String permission : requestedPermissions) {
                        if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                            cameraPermissionDefined = true;
                            break;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A failed package lookup is treated like an undeclared permission, so no request
                // is suggested.
                cameraPermissionDefined = false;
            }

            if (cameraPermissionDefined) {
                int permission = context.checkSelfPermission(Manifest.permission.CAMERA);
                result = (permission != PackageManager.PERMISSION_GRANTED);
            }
        }
        return result;
    }

    /**
     * 是否需要读取存储空间权限
     */
    public static boolean shouldRequestStorage(Context context, Uri uri) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When the permission is missing, a trial open of the URI decides: success returns
            // false, and any exception returns true.
            int permission = context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                boolean shouldRequestStorage = false;
                try {
                    ContentResolver cr = context.getContentResolver();
                    // The stream is opened only to probe access and is closed at once without
                    // reading.
                    InputStream iStream = cr.openInputStream(uri);
                    if (iStream != null)
                        iStream.close(); // OMG - we can actually open the file! No permission issue! lol

                } catch (Exception e) {
                    shouldRequestStorage = true;
                }
                if (shouldRequestStorage)
                    result = true;
            }
        }
        return result;
    }

    /**
     * 开启上传照片
     *
     * @param activity 上下文
     */
    public static void startImagePicker(final Activity activity) {
        final String pickerTitle = activity.getString(R.string.pick_image_intent_chooser_title);
        ArrayList<Intent> allIntents = new ArrayList<Intent>();
        PackageManager packageManager = activity.getPackageManager();

        // collect all camera intents if Camera permission is available
        if (!shouldRequestCamera(activity)) {
            List<Intent> captureIntents = new ArrayList<Intent>();

            // May be null; capture intents are then sent without EXTRA_OUTPUT.
            Uri outputFileUri = getPickImageUri(activity);
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            for (ResolveInfo res : packageManager.queryIntentActivities(captureIntent, 0)) {
                Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(res.activityInfo.packageName);
                if (outputFileUri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                }
                captureIntents.add(intent);
            }

            allIntents.addAll(captureIntents);
        }

        // Passing false hides the documents UI entry from the gallery list.
        List<Intent> galleryIntents = queryImageIntents(packageManager, Intent.ACTION_GET_CONTENT, false);
        if (galleryIntents.size() == 0) {
            // if no intents found for get-content try pick intent action
            galleryIntents = queryImageIntents(packageManager, Intent.ACTION_PICK, false);
        }
        allIntents.addAll(galleryIntents);

        Intent target;
        if (allIntents.isEmpty()) {
            // With no matching apps the chooser wraps an empty intent.
            target = new Intent();
        } else {
            // The last collected intent becomes the chooser's main target and is removed so it is
            // not listed twice. Example: 2 camera and 3 gallery intents give the last gallery
            // intent as target and 4 initial intents.
            target = allIntents.get(allIntents.size() - 1);
            allIntents.remove(allIntents.size() - 1);
        }

        // Create a chooser from the main  intent
        Intent chooserIntent = Intent.createChooser(target, pickerTitle);

        // Add all other intents
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));

        // The result comes back to the activity's onActivityResult with request code 200.
        activity.startActivityForResult(chooserIntent, PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

}
