/*
 * Draws a recorded outdoor route. If the response succeeds and its first entry holds a non-empty
 * encoded path, the code shows the map section, hides the no-route views and decodes the path into
 * the activity's routePoints. It then draws the route on a cleared map and moves the camera to the
 * first point. A failure flag gives a toast and a transport error the shared server-error message;
 * an empty list or empty path leaves the views unchanged.
 */
package trainer.callbacks;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;
import com.cymeno.treadmill.trainer.model.outdoorrun.EncodedPolyLine;
import com.cymeno.treadmill.trainer.model.outdoorrun.OutDoorRunDetail;
import com.cymeno.treadmill.trainer.model.outdoorrun.OutDoorRunExerciseResponse;
import com.fitway.skale.trainer.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public class RouteDrawObserver extends DisposableSingleObserver {
    public final ExerciseTreadMillActivity activity;

    public RouteDrawObserver(ExerciseTreadMillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object O) {
        OutDoorRunExerciseResponse response = (OutDoorRunExerciseResponse) O;

        if (response.isSuccess()) {

            if (response.getData().size() > 0){
                // The visibility switch happens only after this check, so an empty encoded string
                // keeps the no-route views showing.
                if (!((OutDoorRunDetail) response.getData().get(0)).getData().equals("")){
                    activity.binding.routeMapLayout.setVisibility(View.VISIBLE);
                    activity.binding.noRouteView.setVisibility(View.GONE);
                    activity.binding.routeMessageView.setVisibility(View.GONE);
                    // The decoded points are stored on the activity as well as read into a local
                    // below, so the activity keeps the last drawn route.
                    activity.routePoints = new EncodedPolyLine(((OutDoorRunDetail) response.getData().get(0)).getData()).decodePath();

                    // Clearing first removes any route drawn by an earlier response, so lines do
                    // not pile up.
                    activity.map.clear();
                    GoogleMap map = activity.map;
                    List<LatLng> routePoints = activity.routePoints;
                    // draw the decoded route as a blue geodesic polyline
                    PolylineOptions polylineOptions = new PolylineOptions();
                    // getDimension returns pixels already scaled for screen density, so the line
                    // keeps the same physical width on any device.
                    polylineOptions.width(activity.getResources().getDimension(R.dimen.dp_2));
                    polylineOptions.color(Color.BLUE);
                    polylineOptions.geodesic(true);
                    for (LatLng point:routePoints){
                        polylineOptions.add(point);
                    }
                    map.addPolyline(polylineOptions);

                    // get(0) needs the decoded path to hold at least one point, and the camera
                    // centres on the route's start.
                    LatLng start = new LatLng(routePoints.get(0).latitude,routePoints.get(0).longitude);

                    // The arguments are target, zoom, tilt and bearing: zoom 20 is a close view,
                    // the camera is tilted 40 degrees, and bearing 90 puts east at the top.
                    CameraPosition camPos = new CameraPosition(start,20,40,90);
                    // Fails with "CameraUpdateFactory is not initialized" if the map's camera
                    // factory has not been set up yet.
                    CameraUpdate camUpd3 = CameraUpdateFactory.newCameraPosition(camPos);
                    map.animateCamera(camUpd3);

                }
            }
        }
        else{
            Toast.makeText(activity,"Something Went Wrong !",Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onError(Throwable e) {
        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

}
