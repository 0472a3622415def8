package app.core;

/**
 * Event: a share task asks for the user's info to be shared; the mine page shares it when it was
 * waiting for this (NewMineFragment.onGetTaskShare).
 */
public class TaskShareEvent {
}
