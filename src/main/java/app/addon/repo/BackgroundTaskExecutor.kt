package app.addon.repo

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackgroundTaskExecutor {
    private var scope: CompletableJob = Job()

    // Runs the task on the IO dispatcher, then reports completion on the main thread.
    fun execute(
        task: suspend () -> Unit,
        onComplete: () -> Unit
    ) {
        val context = Dispatchers.Main + scope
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
