package trainer.callbacks;

import android.graphics.Color;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;
import com.cymeno.treadmill.trainer.model.outdoorrun.EncodedPolyLine;
import com.cymeno.treadmill.trainer.model.outdoorrun.OutDoorRunDetail;
import com.cymeno.treadmill.trainer.model.outdoorrun.OutDoorRunExerciseResponse;
import com.fitway.skale.trainer.R;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.core.ErrorHandler;

import e.k.a.c.k.a;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;
import java.util.Objects;

/**
 * Draws the outdoor run route on the map and centres the camera on its first point.
 */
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
                // An empty encoded string means no route, so the map layout stays as it was.
                if (!((OutDoorRunDetail) response.getData().get(0)).getData().equals("")){
                    activity.binding.routeMapLayout.setVisibility(View.VISIBLE);
                    activity.binding.noRouteView.setVisibility(View.GONE);
                    activity.binding.routeMessageView.setVisibility(View.GONE);
                    activity.routePoints = new EncodedPolyLine(((OutDoorRunDetail) response.getData().get(0)).getData()).decodePath();

                    try {
                        // The previous route is cleared first so redraws do not stack polylines.
                        activity.map.a.clear();
                    } catch (RemoteException e1) {
                        throw new e.k.a.c.k.f.f_2(e1);
                    }
                    a map = activity.map;
                    List<LatLng> routePoints = activity.routePoints;
                    // draw the decoded route as a blue geodesic polyline
                    e.k.a.c.k.f.e_2 polylineOptions = new e.k.a.c.k.f.e_2();
                    // Width comes from the dp_2 dimension so it scales with screen density.
                    polylineOptions.d = activity.getResources().getDimension(R.dimen.dp_2);
                    polylineOptions.e_4 = Color.BLUE;
                    polylineOptions.h = true;
                    for (LatLng point:routePoints){
                        polylineOptions.c.add(point);
                    }
                    try {
                        Objects.requireNonNull(map.a.U(polylineOptions), "null reference");
                    } catch (RemoteException e1) {
                        throw new e.k.a.c.k.f.f_2(e1);
                    }

                    // Needs at least one decoded point; an empty path makes get(0) throw.
                    LatLng start = new LatLng(routePoints.get(0).c,routePoints.get(0).d);

                    // Zoom 20, tilt 40 and bearing 90, centred on the start point.
                    CameraPosition camPos = new CameraPosition(start,20,40,90);
                    e.k.a.c.f.b camUpd3;
                    try {
                        e.k.a.c.k.e.a factory = e.k.a.c.c.a.e_4;
                        // Fails with that message if the map's camera factory has not been set up
                        // yet.
                        e.k.a.c.c.a.m(factory, "CameraUpdateFactory is not initialized");
                        camUpd3 = factory.u(camPos);
                        Objects.requireNonNull(camUpd3, "null reference");
                    } catch (RemoteException e1) {
                        throw new e.k.a.c.k.f.f_2(e1);
                    }
                    try {
                        map.a.M(camUpd3);
                    } catch (RemoteException e1) {
                        throw new e.k.a.c.k.f.f_2(e1);
                    }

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
