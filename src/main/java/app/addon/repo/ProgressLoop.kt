/*
 * Raises a shared progress value by a fixed step after each pause, reports each new value on the
 * main thread, and calls onDone once the value reaches 100.
 */
package app.addon.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ProgressLoop(
    private val progressState: ProgressState,
    private val delay: Long,
    private val step: Int,
    private val onProgress: (Int) -> Unit,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        while (true) {
            if (progressState.progress >= 100) {
                withContext(Dispatchers.Main) { onDone() }
                break
            }

            delay(delay)

            // Can pass 100, so 95 plus a step of 10 reports 105 before finishing.
            progressState.progress += step

            withContext(Dispatchers.Main) {
                onProgress(progressState.progress)
            }
        }
    }
}
