// Stand-in for the merged mapper the data binding compiler generates into androidx.databinding,
// not the real generated class: registers the app module's mapper (and its dependencies).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new kmai.play_games.earn_money_online.DataBinderMapperImpl());
    }
}
