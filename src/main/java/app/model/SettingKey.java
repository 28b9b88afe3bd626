package app.model;

/**
 * Preference keys of the app's settings.
 */
public enum SettingKey {
    Reminder, ReminderStatus, NotifyDay, Period, Hour, Min, AutoAppUpdate, SelectedLanguage
}
