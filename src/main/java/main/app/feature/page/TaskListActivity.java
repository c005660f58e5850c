package main.app.feature.page;

import main.app.feature.task.TaskCenterActivity;

/** The task list: the task centre's screen (its page is the task list). */
public class TaskListActivity extends TaskCenterActivity {
}
