package app.addon.repo

/**
 * How far an addon's download has come, in percent.
 */
class ProgressState(var progress: Int = 0)
