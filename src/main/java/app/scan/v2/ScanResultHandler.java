package app.scan.v2;

import android.util.SparseArray;

import com.google.android.gms.vision.barcode.Barcode;

import com.cymeno.treadmill.trainer.activity.barcode.ScannedBarcodeActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanResultHandler implements Runnable {
    public final ScanResultCallback presenter;
    /**
     * Raw SparseArray whose elements are cast to Barcode on use. ScanResultCallback posts only
     * non-empty arrays, so valueAt(0) exists.
     */
    public final SparseArray results;

    public ScanResultHandler(ScanResultCallback presenter, SparseArray results) {
        this.presenter = presenter;
        this.results = results;
    }

    @Override
    public void run() {
        // Only the first barcode, at valueAt(0), is used; any others in the frame are ignored.
        if (((Barcode) results.valueAt(0)).email != null) {
            presenter.activity.barcodeValueText.removeCallbacks(null);
            presenter.activity.barcodeValue = ((Barcode) results.valueAt(0)).email.address;
            presenter.activity.barcodeValueText.setText(presenter.activity.barcodeValue);
        }
        else {
            // The raw value is shown before parsing, so it stays visible even when parsing fails.
            presenter.activity.barcodeValue = ((Barcode) results.valueAt(0)).displayValue;
            presenter.activity.barcodeValueText.setText(presenter.activity.barcodeValue);
            try {
                if(presenter.activity.barcodeValue.contains("http://")){
                    presenter.activity.barcodeValue = presenter.activity.barcodeValue.trim();
                    presenter.activity.barcodeValue = presenter.activity.barcodeValue.replace("http://","");
                    JSONObject obj = new JSONObject( presenter.activity.barcodeValue);
                    HashMap <String, String> params = new HashMap<String, String>();
                    // gymId must be an int or a numeric string and barcodeId must be present. If
                    // either is missing, JSONException is thrown and finish is skipped.
                    params.put( "gymId", obj.getInt("gymId")+"");
                    params.put( "barcodeId", obj.getString("barcodeId"));
                    params.put( "userId", presenter.activity.member.getId()+"");
                    params.put( "userType", "2");
                    // This branch hands params to the view model and closes the screen without the
                    // gym comparison made below.
                    presenter.activity.viewModel.sendBarcode(params);
                    presenter.activity.finish();
                }else{
                    JSONObject obj = new JSONObject( presenter.activity.barcodeValue);
                    HashMap <String, String> params = new HashMap<String, String>();
                    params.put( "gymId", obj.getInt("gymId")+"");
                    params.put( "barcodeId", obj.getString("barcodeId"));
                    params.put( "userId", presenter.activity.member.getId()+"");
                    params.put( "userType", "2");

                    // type is required: a missing key throws JSONException before the gym check
                    // and leaves the screen open.
                    String type = obj.getString("type");
                    // For example, gymId 7 against a member gym of 9 shows access denied, while a
                    // match emits the payload. finish runs after either case.
                    if(obj.getInt("gymId")!=presenter.activity.member.getGymId()){
                        ScannedBarcodeActivity.showAccessDenied(presenter.activity);
                    }else {

                        // The emitted payload carries the same four string values as params, built
                        // as a JSONObject.
                        JSONObject map=new JSONObject();
                        try {
                            map.put( "gymId", obj.getInt("gymId")+"");
                            map.put( "barcodeId", obj.getString("barcodeId"));
                            map.put( "userId", presenter.activity.member.getId()+"");
                            map.put( "userType", "2");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        presenter.activity.serverApi.emit("setMirrorData", map);

                    }

                    presenter.activity.finish();
                }
            }catch (JSONException ex)
            {
                ex.printStackTrace();
            }
        }
    }
}
