package app.addon.repo

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

class BackgroundTaskExecutor {
    // A supervisor, so that one failed task leaves the later ones running.
    private val parentJob: CompletableJob = SupervisorJob()

    // Runs the task on the IO dispatcher, then reports completion on the main thread.
    fun execute(
        task: suspend () -> Unit,
        onComplete: () -> Unit
    ) {
        // A failed task is logged instead of crashing the app.
        val context = Dispatchers.Main + parentJob + CoroutineExceptionHandler { _, e -> Logger.e(e) }
        // The IO dispatcher overrides Main from the context, but the shared job stays the parent,
        // so cancelling it stops every launched task.
        CoroutineScope(context).launch(Dispatchers.IO) {
            task()
            // Skipped when the task throws, so onComplete runs only after success.
            withContext(Dispatchers.Main) {
                onComplete()
            }
        }
    }
}
