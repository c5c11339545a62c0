/*
 * Colours each row of a list of body-composition readings by fixed reference bands. RecyclerView
 * calls onCreateViewHolder to inflate a row and onBindViewHolder to fill it. The bind step
 * uppercases the reading's name, parses its value as a double and picks a background colour from
 * thresholds that depend on the member's gender, height, age or current weight. The per-metric
 * fields and currentWeight are shared state that every bind overwrites, so a WEIGHT row bound
 * earlier changes the weight that later BMR and BONEMASS rows use. Tapping a row passes its
 * reading to the host's bottom sheet.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.weighthistory.MemberWeightInfo;
import com.fitway.skale.trainer.R;

import app.core.DetailsHost;

import org.joda.time.LocalDate;
import org.joda.time.Years;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain ViewHolder and
 * must cast it to WeightViewHolder itself.
 */
public class WeightAdapter extends RecyclerView.Adapter {

    /**
     * Each field holds the last parsed value for one metric; the matching switch case writes it
     * and then compares it within that same case, so it reflects whichever row of that name bound
     * most recently.
     */
    public double bmi;
    public double protein;
    public double bodyFatRate;
    public double subcutaneousFat;
    public double bmr;
    public double bodyWaterRate;
    public double muscleMass;
    public double muscleRate;
    public double boneMass;
    public double visceralFat;
    public double metabolic;

    /**
     * Resolves the colour resources during binding; the row views' own context is not used for
     * this.
     */
    public Context context;
    /**
     * Receives the tapped reading through openBottomSheet from each row's click listener.
     */
    public DetailsHost host;

    /**
     * Stored by reference, not copied, so getItemCount and binding see the caller's later changes
     * to this list, and the adapter must be notified after such changes.
     */
    public List<MemberWeightInfo> items;

    /**
     * Kept because the BMR case reads its date-of-birth fields on every bind; gender and height
     * are copied out once in the constructor instead.
     */
    public Member member;
    /**
     * Fixed at construction; it feeds both ideal-weight formulas and the MUSCLEMASS height ranges:
     * below 160, 160 to under 170 and 170 up for gender 1, and below 150, 150 to under 160 and 160
     * up otherwise.
     */
    public int height;
    /**
     * Both start at 0 and are recomputed from height at the top of every bind, before any case
     * reads them.
     */
    public double maleIdealWeight = 0;
    public double femaleIdealWeight = 0;
    /**
     * Starts as the constructor's value but is replaced each time a WEIGHT row binds; BMR and
     * BONEMASS read it, so their colour depends on which WEIGHT value was parsed last.
     */
    public double currentWeight;
    /**
     * Only ever compared with 1: gender 1 takes the first branch of each gendered case, and every
     * other value takes the second.
     */
    public int gender;
    /**
     * The item at the position being bound; only the WEIGHT and BMI cases read it, while the other
     * cases call items.get(position) again, which returns the same element.
     */
    public MemberWeightInfo currentInfo;

    /**
     * Reads gender and height from member straight away, so a null member throws here; the
     * currentWeight argument gives BMR and BONEMASS a weight before any WEIGHT row has bound.
     */
    public WeightAdapter(List<MemberWeightInfo> items, Member member, Context context, DetailsHost host,double currentWeight) {
        this.items = items;
        this.member = member;
        this.context = context;
        this.gender = member.getGender();
        this.height = member.getHeight();
        this.host = host;
        this.currentWeight = currentWeight;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's own layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_member_weight_info, parent, false);
        // This is the only holder type the adapter creates, which is what makes the cast in
        // onBindViewHolder hold.
        return new WeightViewHolder(view);
    }


    /**
     * Sets the background colour first, then the value and name text. Rows whose uppercased name
     * matches no case keep the background the view already had, which for a recycled view is the
     * colour of its earlier row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeightViewHolder viewHolder = (WeightViewHolder) holder;

        // ideal weight estimates derived from the member's height
        femaleIdealWeight = (1.37 * height - 110) * .45;
        // Worked example for height 170: (170 - 80) * 0.7 = 63 for the male figure, and the female
        // line gives (1.37 * 170 - 110) * 0.45 = 122.9 * 0.45 ≈ 55.3.
        maleIdealWeight = (height - 80) * .7;

        currentInfo = items.get(position);

        // The key is uppercased so any casing of a label matches. A null name throws
        // NullPointerException, and Double.parseDouble in each case throws NumberFormatException
        // on a non-numeric value, which stops the whole bind.
        switch(currentInfo.getName().toUpperCase()){
            case "WEIGHT":
                // Overwrites the shared currentWeight, which later BMR and BONEMASS rows read.
                currentWeight = Double.parseDouble(currentInfo.getValue());
                // The bands are fractions of the ideal weight: at most 0.8, then below 0.9, below
                // 1.1, below 1.2, and anything higher. Example for gender 1 at height 170 (ideal
                // 63): a weight of 70 is not below 69.3 but is below 75.6, so the row gets
                // orange_400.
                if (gender == 1) {
                    if (currentWeight <= 0.8 * maleIdealWeight) {
                        //Very Low
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                    } else if (currentWeight < 0.9 * maleIdealWeight) {
                        //Mid Low
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                    } else if (currentWeight < 1.1 * maleIdealWeight) {
                        //Standard
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A700));
                    } else if (currentWeight < 1.2 * maleIdealWeight) {
                        //Mid High
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.orange_400));
                    } else {
                        //Very High
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.red_400));
                    }
                } else {
                    // Same five bands against femaleIdealWeight; at height 170 (≈55.3) the
                    // boundaries fall near 44.2, 49.8, 60.8 and 66.4.
                    if (currentWeight <= 0.8 * femaleIdealWeight) {
                        //Very Low
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                    } else if (currentWeight < 0.9 * femaleIdealWeight) {
                        //Mid Low
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                    } else if (currentWeight < 1.1 * femaleIdealWeight) {
                        //Standard
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A700));
                    } else if (currentWeight < 1.2 * femaleIdealWeight) {
                        //Mid High
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.orange_400));
                    } else {
                        //Very High
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.red_400));
                    }
                }
                break;


            case "BMI":
                bmi = Double.parseDouble(currentInfo.getValue());
                // The bmi > 0 test sends zero and negative values to the final else, so they share
                // red_400 with values of 25 and above. For example, 22 gives green_A400 and 18.4
                // gives blue_A400.
                if (bmi < 18.5 && bmi > 0) {
                    viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                }else if (bmi >= 18.5 && bmi < 25) {
                    viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                }else {
                    viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.red_400));
                }
                break;

            case "PROTEIN":
                // Reads the value through items.get(position), which is the same element as
                // currentInfo.
                protein = Double.parseDouble(items.get(position).getValue());
                if (gender == 1) {
                    // Here the highest values get blue rather than red: above 18 is blue_A400,
                    // above 16 up to 18 is green_A400, and 16 or less is green_A700. For example,
                    // 17 lands in green_A400.
                    if (protein > 18) {
                        //Excessive
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                    } else if (protein <= 18 && protein > 16) {
                        //Standard
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                    } else {
                        //Insufficient
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A700));
                    }
                } else {
                    // Same shape shifted down by two: above 16 is blue_A400, above 14 up to 16 is
                    // green_A400, and 14 or less is green_A700.
                    if (protein > 16) {
                        //Excessive
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                    } else if (protein <= 16 && protein > 14) {
                        //Standard
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                    } else {
                        //Insufficient
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A700));
                    }
                }
                break;

            case "BODYFATRATE":
                bodyFatRate = Double.parseDouble(items.get(position).getValue());
                // Four bands with inclusive lower bounds: below 11, 11 to under 21, 21 to under
                // 26, then 26 and up in red_400. For example, exactly 21.0 is orange_400.
                if (gender == 1) {
                    if (bodyFatRate < 11) {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                    } else if (bodyFatRate >= 11 && bodyFatRate < 21) {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                    } else if (bodyFatRate >= 21 && bodyFatRate < 26) {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.orange_400));
                    } else {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.red_400));
                    }
                } else {
                    // Each boundary is ten points higher than for gender 1: below 21, 21 to under
                    // 31, 31 to under 36, then red_400.
                    if (bodyFatRate < 21) {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                    } else if (bodyFatRate >= 21 && bodyFatRate < 31) {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                    } else if (bodyFatRate >= 31 && bodyFatRate < 36) {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.orange_400));
                    } else {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.red_400));
                    }
                }
                break;

            case "SUBCUTANEOUSFAT":
                subcutaneousFat = Double.parseDouble(items.get(position).getValue());
                // Three bands: below 8.6 is blue, 8.6 to under 16.7 is green, and 16.7 or more is
                // red_400. For other genders the cut-offs are 18.6 and 26.7, so 20 is green there.
                if (gender == 1) {
                    if (subcutaneousFat < 8.6) {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                    } else if (subcutaneousFat >= 8.6 && subcutaneousFat < 16.7) {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                    } else {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.red_400));
                    }
                } else {
                    if (subcutaneousFat < 18.6) {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                    } else if (subcutaneousFat >= 18.6 && subcutaneousFat < 26.7) {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                    } else {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.red_400));
                    }
                }
                break;

            case "VISCERALFAT":
                visceralFat = Double.parseDouble(items.get(position).getValue());
                // Three bands with no gender split. For example, 9 gives green_A400, 12 gives
                // orange_400 and 14 gives red_400.
                if (visceralFat <= 9) {
                    //Standard
                    viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                } else if (visceralFat >= 9.1 && visceralFat < 14) {
                    //High Level
                    viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.orange_400));
                } else {
                    //Very High
                    viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.red_400));
                }
                break;

            case "BMR":
                bmr = Double.parseDouble(items.get(position).getValue());
                // Joda-Time's LocalDate takes a 1-based month and throws if the date-of-birth
                // fields form no valid date. The age is the count of whole years up to today in
                // the default time zone, so it steps up on the birthday itself.
                LocalDate dobDate = new LocalDate(member.getDobYear(),member.getDobMonth(),member.getDobDay());
                LocalDate todayDate = new LocalDate();
                int years = Years.yearsBetween(dobDate,todayDate).getYears();
                // Each age band compares bmr with an estimate, the shared currentWeight times a
                // factor plus a constant. A bmr at or above the estimate gives orange_400, and one
                // below gives green_A400. Example for gender 1, age 25, weight 70: 70 * 14.5 + 645
                // = 1660, so 1700 is orange and 1600 is green.
                if(gender==1){
                    if(years>=18&&years<29){
                        if(bmr>=(currentWeight*14.5+645)){
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.orange_400));
                        }else{
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        }
                    }else if(years>=30&&years<49){
                        if(bmr>=(currentWeight*10.9+833)){
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.orange_400));
                        }else{
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        }
                    }else if(years>=50&&years<69){
                        if(bmr>=(currentWeight*12.6+463)){
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.orange_400));
                        }else{
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        }
                    }else{
                        // Ages that fall in none of the three ranges above reach this branch,
                        // which uses the same 12.6 and 463 as the third range.
                        if(bmr>=(currentWeight*12.6+463)){
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.orange_400));
                        }else{
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        }
                    }
                }else{
                    // Same rule with the other coefficient set. For example, age 40 and weight 60
                    // give 60 * 8.3 + 788 = 1286 as the cut-off.
                    if(years>=18&&years<29){
                        if(bmr>=(currentWeight*14+471)){
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.orange_400));
                        }else{
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        }
                    }else if(years>=30&&years<49){
                        if(bmr>=(currentWeight*8.3+788)){
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.orange_400));
                        }else{
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        }
                    }else if(years>=50&&years<69){
                        if(bmr>=(currentWeight*10+565)){
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.orange_400));
                        }else{
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        }
                    }else{
                        // Ages that match none of the ranges reuse the third range's 10 and 565.
                        if(bmr>=(currentWeight*10+565)){
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.orange_400));
                        }else{
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        }
                    }
                }

                break;

            case "BODYWATERRATE":
                bodyWaterRate = Double.parseDouble(items.get(position).getValue());
                // Here the higher values get green: above 65 is green_A700, above 55 up to 65 is
                // green_A400, and 55 or less is red_400. For other genders the cut-offs are 60 and
                // 45.
                if (gender == 1) {
                    if (bodyWaterRate > 65) {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A700));
                    } else if (bodyWaterRate <= 65 && bodyWaterRate > 55) {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                    } else {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.red_400));
                    }
                } else {
                    if (bodyWaterRate > 60) {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A700));
                    } else if (bodyWaterRate <= 60 && bodyWaterRate > 45) {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                    } else {
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.red_400));
                    }
                }
                break;

            case "MUSCLEMASS":
                muscleMass = Double.parseDouble(items.get(position).getValue());
                // Bands depend on height as well as gender, and each height range has its own
                // normal band; for example, height 165 with 50 falls in 44 to under 52.4 and gets
                // green_A400. Values above the band show red_400 in the shortest range and
                // red_A700 in the two taller ones.
                if (gender == 1) {
                    if (height < 160) {
                        if (muscleMass < 38.5) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                        } else if (muscleMass >= 38.5 && muscleMass < 46.5) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        } else {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.red_400));
                        }
                    } else if (height >= 160 && height < 170) {
                        if (muscleMass < 44.0) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                        } else if (muscleMass >= 44 && muscleMass < 52.4) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        } else {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.red_A700));
                        }
                    } else {
                        if (muscleMass < 49.4) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                        } else if (muscleMass >= 49.4 && muscleMass < 59.4) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        } else {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.red_A700));
                        }
                    }
                } else {
                    // For other genders, heights of 150 and up go to the nested tests and shorter
                    // heights go to the final else. Above the normal band, the two taller ranges
                    // show green_A700, while the under-150 range shows red_A700.
                    if (height >= 150) {
                        if (height >= 150 && height < 160) {
                            if (muscleMass < 32.9) {
                                viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                            } else if (muscleMass >= 32.9 && muscleMass < 37.5) {
                                viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                            } else {
                                viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A700));
                            }
                        } else {
                            if (muscleMass < 36.5) {
                                viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                            } else if (muscleMass >= 36.5 && muscleMass < 42.5) {
                                viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                            } else {
                                viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A700));
                            }
                        }
                    } else {
                        if (muscleMass < 29.1) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                        } else if (muscleMass >= 29.1 && muscleMass < 34.7) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        } else {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.red_A700));
                        }
                    }

                }
                break;

            case "MUSCLERATE":
                muscleRate = Double.parseDouble(items.get(position).getValue());
                // Below 49 is blue_A400, 49 to under 59 is green_A400, and 59 and above is
                // red_400; for example, 55 is green.
                if(gender==1){
                    if(muscleRate<49&&muscleRate<59){
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                    }else if(muscleRate>=49&&muscleRate<59){
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                    }else{
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.red_400));
                    }
                }else{
                    // Same three bands with cut-offs of 40 and 50 for other genders.
                    if(muscleRate<40&&muscleRate<50){
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                    }else if(muscleRate>=40&&muscleRate<50){
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                    }else{
                        viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.red_400));
                    }
                }
                break;

            case "BONEMASS":
                boneMass = Double.parseDouble(items.get(position).getValue());
                // The normal bone-mass band depends on gender and on the shared currentWeight.
                // Example for gender 1 weighing 70: the band is 2.7 to under 3.1, so 2.9 is
                // green_A400, 3.2 is green_A700 and 2.5 is blue_A400.
                if (gender == 1) {
                    if (currentWeight < 60) {
                        if (boneMass < 2.3) {
                            //Lagging
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                        } else if (boneMass >= 2.3 && boneMass < 2.7) {
                            //Standard
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        } else {
                            //Higher
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A700));
                        }
                    } else if (currentWeight >= 60 && currentWeight < 75) {
                        if (boneMass < 2.7) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                        } else if (boneMass >= 2.7 && boneMass < 3.1) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        } else {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A700));
                        }
                    } else {
                        if (boneMass < 3.0) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                        } else if (boneMass >= 3.0 && boneMass < 3.4) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        } else {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A700));
                        }
                    }
                } else {
                    // Other genders split weight at 45 and 60. For example, a weight of 50 with a
                    // bone mass of 2.2 falls in 2.0 to under 2.4 and gets green_A400.
                    if (currentWeight < 45) {
                        if (boneMass < 1.6) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                        } else if (boneMass >= 1.6 && boneMass < 2.0) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        } else {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A700));
                        }
                    } else if (currentWeight >= 45 && currentWeight < 60) {
                        if (boneMass < 2.0) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                        } else if (boneMass >= 2.0 && boneMass < 2.4) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        } else {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A700));
                        }
                    } else {
                        if (boneMass < 2.3) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.blue_A400));
                        } else if (boneMass >= 2.3 && boneMass < 2.7) {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                        } else {
                            viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A700));
                        }
                    }
                }
                break;

            case "METABOLIC":
                metabolic = Double.parseDouble(items.get(position).getValue());
                // Only values strictly above 18 get green_A400, so exactly 18 shows orange_400
                // like anything lower.
                if (metabolic > 18) {
                    viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.green_A400));
                } else {
                    viewHolder.baseView.setBackgroundColor(context.getResources().getColor(R.color.orange_400));
                }
                break;
        }

        // Shows the raw string rather than the parsed double, so the reading keeps its original
        // formatting. Appending to an empty StringBuilder turns a null value into the text "null"
        // for names that reach no parse.
        viewHolder.valueView.setText(new StringBuilder("").append(items.get(position).getValue()).toString());
        // Uppercased the same way as the switch key, so the label shown matches the case that
        // chose the colour.
        viewHolder.nameView.setText(items.get(position).getName().toUpperCase());
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size each time RecyclerView asks, so it follows changes the
        // caller has reported.
        return items.size();
    }

    /**
     * An inner, non-static class, so its click listener can reach the enclosing adapter's host and
     * items.
     */
    public class WeightViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView valueView;
        public View baseView;

        public WeightViewHolder(View itemView) {
            super(itemView);
            // The ids come from the row_member_weight_info layout inflated in onCreateViewHolder;
            // baseView is the view whose background the bind step colours.
            nameView = (TextView) itemView.findViewById(R.id.tvGymName);
            valueView = (TextView) itemView.findViewById(R.id.tvValue);
            baseView = itemView.findViewById(R.id.viewBase);
            ImageView ivTrackIcon = (ImageView) itemView.findViewById(R.id.ivUpAndDown);

            // One listener is set per holder when it is created, and it reads the position only at
            // click time, so a recycled holder reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the holder's position at the moment of the click,
                    // and that index selects the reading sent to the host.
                    WeightAdapter.this.host.openBottomSheet(WeightAdapter.this.items.get(getAdapterPosition()));
                }
            });
        }
    }
}
