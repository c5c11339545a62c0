/*
 * Loads the bike layout for the logged-in member's gym, lets the trainer page through and add
 * bikes, and sends the list back. The bike info cards sit in a horizontal DiscreteScrollView, and
 * a second list of bike numbers scrolls along with the centred card. Shimmer placeholders run
 * until the load finishes. The fetched list becomes the shared bikes list, and the adapter, the
 * add button and the done button all work on that same list. Add and done do nothing until a load
 * has succeeded.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.model.bike.Bike;
import com.cymeno.treadmill.trainer.model.bike.BikeResponse;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.cymeno.treadmill.trainer.model.sendbikeinfo.SendInfo;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import app.trainer.util.UserSession;
import app.adapter.BikeInfoAdapter;
import trainer.callbacks.ClassSettingRemoveListener;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.core.ItemClickListener;
import app.core.ErrorHandler;
import app.core.InternetChecker;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditClassSettingActivity extends e.a.a.b.b implements DiscreteScrollView.OnItemChangedListener, View.OnClickListener {
    private final String TAG = getClass().getSimpleName();
    /**
     * Gym whose bike layout is loaded and saved. It keeps its default 0 when no member is stored
     * in the session.
     */
    public int gymId;
    public RecyclerView bikeNumberList;
    public Button addButton, doneButton;
    public DiscreteScrollView bikeInfoScroller;
    /**
     * Null until the first load succeeds, and the add and done handlers return early while it is
     * null. The adapter is built over this same list, so changes made here must be reported to the
     * adapter to appear.
     */
    public List<Bike> bikes;
    public BikeInfoAdapter bikeAdapter;
    public TrainerApi apiService;
    public ItemClickListener editListener;
    public ShimmerFrameLayout shimmerBikeInfo, shimmerBikeNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_class_setting);
        Toolbar toolbar = findViewById(R.id.toolbar_weight_details);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        shimmerBikeInfo = findViewById(R.id.shimmerViewContainerBikeInfo);
        shimmerBikeNumber = findViewById(R.id.shimmerViewContainerBikeNumber);
        bikeNumberList = findViewById(R.id.rvBikesNumber);
        addButton = findViewById(R.id.btnAdd);
        doneButton = findViewById(R.id.btnDone);
        bikeInfoScroller = (DiscreteScrollView) findViewById(R.id.rvBikesInfo);
        bikeInfoScroller.setOrientation(DSVOrientation.HORIZONTAL);
        bikeInfoScroller.addOnItemChangedListener(this);
        // Cards shrink to 60% of their size as they leave the centre and are full size when
        // centred. The listener registered above is told each time a new card becomes centred.
        ScaleTransformer.Builder transformer = new ScaleTransformer.Builder();
        transformer.setMinScale(0.6f);
        transformer.setMaxScale(1.0f);
        bikeInfoScroller.setItemTransformer(transformer.build());


        // gymId is read from the member saved in the session. If none is stored, the requests
        // below use 0.
        Member member = UserSession.loadMember(this);
        if (member != null)
            gymId = member.getGymId();
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        // The class setting is fetched on an IO thread and handled on the main thread. Without
        // connectivity only a toast is shown, and the shimmers keep running because neither
        // callback hides them.
        new InternetChecker(new InternetChecker.InternetCheckCallback() {
            @Override
            public void onResult(Boolean isInternetAvailable) {
                if (isInternetAvailable) {
                    apiService.getGymClassSetting(gymId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver() {
                        @Override
                        public void onSuccess(Object result) {
                            BikeResponse value = (BikeResponse) result;
                            // An empty response is replaced by a list holding one blank Bike, so
                            // the scroller always has at least one card to edit.
                            if (value.getData().size() > 0) {
                                bikes = value.getData();
                            } else {
                                bikes = new ArrayList();
                                bikes.add(new Bike());
                            }
                            // Shimmers are stopped and hidden here and also in the error callback.
                            shimmerBikeNumber.stopShimmer();
                            shimmerBikeInfo.stopShimmer();
                            shimmerBikeNumber.setVisibility(View.GONE);
                            shimmerBikeInfo.setVisibility(View.GONE);
                            // The adapter is created only on success. After an error, bikes and
                            // bikeAdapter stay null, so add and done have nothing to act on.
                            initBikeInfoAdapter();
                        }

                        @Override
                        public void onError(Throwable e) {
                            shimmerBikeNumber.stopShimmer();
                            shimmerBikeInfo.stopShimmer();
                            shimmerBikeNumber.setVisibility(View.GONE);
                            shimmerBikeInfo.setVisibility(View.GONE);
                            ErrorHandler.showServerError(getApplicationContext());
                        }
                    });
                } else
                    Toast.makeText(EditClassSettingActivity.this, "Check internet connection !", Toast.LENGTH_SHORT).show();
            }
        });

        editListener = new ClassSettingRemoveListener(this);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bikes == null || bikeAdapter == null)
                    return;
                // Appends a blank Bike to the shared list, then reports the insert at the last
                // index. For example, with 3 bikes the list grows to 4 and position 3 is inserted.
                bikes.add(new Bike());
                bikeAdapter.addItem(bikes.size() - 1);
                // The scroll to the new last card is posted 500 ms later instead of running at
                // once, so it follows the insert already handed to the adapter.
                addButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bikeInfoScroller.smoothScrollToPosition(bikes.size() - 1);
                    }
                }, 500);

            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bikes == null)
                    return;
                // Bike ids are rewritten from list order before sending, whatever ids they had
                // before. Three cards become ids 1, 2 and 3, so the numbering has no gaps.
                for (int i = 0; i < bikes.size(); i++) {
                    bikes.get(i).setBikeId(i + 1);
                }
                // The whole list, including any blank placeholder bikes, is sent with gymId as a
                // single request. Success only shows a toast.
                final SendInfo sendInfo = new SendInfo();
                sendInfo.setGymId(gymId);
                sendInfo.setSettings(bikes);
                new InternetChecker(new InternetChecker.InternetCheckCallback() {
                    @Override
                    public void onResult(Boolean isInternetAvailable) {
                        if (isInternetAvailable) {
                            apiService.addClassSetting(sendInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver() {
                                @Override
                                public void onSuccess(Object result) {
                                    Response value = (Response) result;
                                    Toast.makeText(EditClassSettingActivity.this, "Bikes information updated", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.getMessage();
                                    ErrorHandler.showServerError(getApplicationContext());
                                }
                            });

                        } else
                            Toast.makeText(EditClassSettingActivity.this, "Check internet connection !", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            int compatCode = android.os.Build.VERSION.SDK_INT;
            // The toolbar Up button closes the screen with finishAfterTransition. Every other menu
            // item is reported as not handled.
            finishAfterTransition();
            return true;
        }
        return false;
    }

    private void initBikeInfoAdapter() {
        // The adapter shares the bikes list and sends item actions to editListener.
        bikeAdapter = new BikeInfoAdapter(bikes, editListener);
        bikeInfoScroller.setAdapter(bikeAdapter);

    }


    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
        // Keeps the bike number list in step with the centred info card. With a single bike there
        // is nothing to scroll.
        if (bikes.size() > 1)
            bikeNumberList.smoothScrollToPosition(adapterPosition);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onPause() {
        // Shimmer animations run only while the activity is in the foreground. onResume restarts
        // them, including after the load callbacks have hidden them.
        shimmerBikeNumber.stopShimmer();
        shimmerBikeInfo.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        shimmerBikeNumber.startShimmer();
        shimmerBikeInfo.startShimmer();
        super.onResume();
    }
}
