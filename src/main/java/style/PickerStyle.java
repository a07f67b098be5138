package style;

/**
 * The look a picker is built in. The app has one: the picker of the WatchFit Pro line, which is what
 * {@link com.talvofen.pickerview.view.TimePickerView} draws.
 */
public enum PickerStyle {
    WatchFitPro
}
