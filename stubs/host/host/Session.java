/*
 * The start's session: the phone (see Phone) boots, launches the app and then follows typed commands
 * from standard input, one a line, printing the screen after each:
 *   tap <id>, type <id> <text>, check <id>, back, wait <seconds>, screen
 * where <id> is a view's id name, or for a view without one, its text.
 */
package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
public class Session {
    @Test
    public void run() throws Exception {
        Phone phone = new Phone().boot();
        try {
            phone.launch();
            System.out.print(phone.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                String[] word = line.trim().split("\\s+", 3);
                if (word[0].isEmpty()) continue;
                System.out.println("> " + line.trim());
                try {
                    switch (word[0]) {
                        case "tap": phone.tap(line.trim().substring(4).trim()); break;
                        case "type": phone.type(word[1], word.length > 2 ? word[2] : ""); break;
                        case "check": phone.check(line.trim().substring(6).trim()); break;
                        case "back": phone.back(); break;
                        case "wait": phone.waitSeconds(Double.parseDouble(word[1])); break;
                        case "screen": break;
                        default: System.out.println("unknown command: " + word[0]);
                    }
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
                System.out.print(phone.screen());
            }
        } finally {
            phone.shutdown();
        }
    }
}
