// Stands in for the mapper the data binding compiler writes into each app (androidx.databinding.DataBinderMapperImpl), not made here.
package androidx.databinding;

/**
 * The mapper DataBindingUtil asks: the app's own mapper, with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // Without this mapper added, DataBindingUtil finds no binding class for the app's layouts.
        addMapper(new com.cymeno.treadmill.trainer.DataBinderMapperImpl());
    }
}
