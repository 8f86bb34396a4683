// Stand-in for the app's backend server, written from the app's client code, for local runs and tests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntPredicate;

import static stubserver.StubServer.*;

/** Views derived from the catalogue and the stored attempts: dashboard, chapter, leaderboard, stats, performance. */
final class Views {
    static final List<String> PALETTE = List.of("#F94144", "#F3722C", "#90BE6D", "#277DA1", "#F9C74F", "#577590", "#43AA8B", "#9B5DE5");
    static final long DAY = 24L * 60 * 60 * 1000;
    static final int TOP_N = 50;
    private static final DateTimeFormatter PLAYED_ON = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private final StubServer s;
    private final Quizzes qz;

    Views(StubServer s, Quizzes qz) { this.s = s; this.qz = qz; }

    private JsonObject d() { return s.data(); }

    // ---------------------------------------------------------------- attempt arithmetic

    /** What one attempt contributes inside a chapter scope. */
    record Tally(boolean touched, int attempted, int correct, int score) {}

    static final Tally EMPTY = new Tally(false, 0, 0, 0);

    /** Server-scored attempts count per answer (by the question's chapter); client-total attempts count whole. */
    static Tally tally(JsonObject att, IntPredicate inScope) {
        if (att.has("answers")) {
            boolean touched = false;
            int attempted = 0, correct = 0, score = 0;
            for (JsonObject a : list(att, "answers")) {
                if (!inScope.test(num(a, "chapter_id"))) continue;
                touched = true;
                if (!str(a, "answer_value", "").isEmpty()) attempted++;
                if (bool(a, "correct")) correct++;
                score += num(a, "points");
            }
            return new Tally(touched, attempted, correct, score);
        }
        return inScope.test(num(att, "chapter_id")) ? new Tally(true, num(att, "attempted"), num(att, "correct"), num(att, "score")) : EMPTY;
    }

    private List<JsonObject> attempts() { return list(d(), "attempts"); }

    private List<JsonObject> attemptsOf(Set<String> owners) { return attempts().stream().filter(a -> owners.contains(str(a, "owner"))).toList(); }

    private JsonObject user(int id) { return byId(d(), "users", id); }

    private String avatarPath(String avatarId) {
        JsonObject a = byId(d(), "avtars", toInt(avatarId) == null ? -1 : toInt(avatarId));
        return a == null ? "" : str(a, "image");
    }

    /** Users' cumulative scores in a scope, best first (earlier attainment first on ties). */
    private List<Map.Entry<Integer, int[]>> userTotals(IntPredicate inScope, long since) {
        Map<Integer, int[]> totals = new LinkedHashMap<>(); // user id -> {points, attained-at (seconds)}
        for (JsonObject a : attempts()) {
            if (!a.has("user_id") || lng(a, "played_at") < since) continue;
            Tally t = tally(a, inScope);
            if (!t.touched()) continue;
            int at = (int) (lng(a, "played_at") / 1000);
            int[] v = totals.computeIfAbsent(num(a, "user_id"), k -> new int[]{0, at});
            v[0] += t.score();
            if (t.score() > 0) v[1] = Math.max(v[1], at);
        }
        List<Map.Entry<Integer, int[]>> rows = new ArrayList<>(totals.entrySet());
        rows.sort(Comparator.comparingInt((Map.Entry<Integer, int[]> e) -> -e.getValue()[0]).thenComparingInt(e -> e.getValue()[1]).thenComparingInt(Map.Entry::getKey));
        return rows;
    }

    private JsonObject topPerformer(IntPredicate inScope, boolean withPath, boolean numericScore) {
        List<Map.Entry<Integer, int[]>> rows = userTotals(inScope, 0);
        if (rows.isEmpty()) return null;
        JsonObject u = user(rows.get(0).getKey());
        String image = str(u, "image", "1");
        int score = rows.get(0).getValue()[0];
        return obj("title", str(u, "name"), "image", image, "img_path", withPath ? avatarPath(image) : null, "score", numericScore ? (Object) score : String.valueOf(score));
    }

    private long distinctPlayers(IntPredicate inScope) {
        return attempts().stream().filter(a -> tally(a, inScope).touched()).map(a -> str(a, "owner")).distinct().count();
    }

    /** class_id from the query if numeric, else the user's class, else the first class the app serves. */
    private int classFor(Ctx c, String param) {
        Integer cls = toInt(param);
        if (cls != null) return cls;
        if (c.user != null && num(c.user, "user_class") != 0) return num(c.user, "user_class");
        List<Integer> served = ints(d().getAsJsonObject("config"), "app_selected_class");
        return served.isEmpty() ? 0 : served.get(0);
    }

    /** Each player's best score over the attempts. */
    private static Map<String, Integer> bestScores(List<JsonObject> atts) {
        Map<String, Integer> best = new HashMap<>();
        atts.forEach(a -> best.merge(str(a, "owner"), num(a, "score"), Math::max));
        return best;
    }

    /** The attempt's player's rank by best score (competition ranking). */
    private static long rank(Map<String, Integer> best, JsonObject att) {
        int mine = best.getOrDefault(str(att, "owner"), 0);
        return 1 + best.values().stream().filter(v -> v > mine).count();
    }

    private Long firstPlay(Set<String> owners) {
        return attemptsOf(owners).stream().map(a -> lng(a, "played_at")).min(Long::compare).orElse(null);
    }

    // ---------------------------------------------------------------- dashboard, recommended, chapter

    Object dashboard(Ctx c) { return dashboardFor(c, classFor(c, c.q("class_id"))); }

    Object recommended(Ctx c) {
        Integer board = toInt(c.q("board_id"));
        if (board == null) board = c.user != null && num(c.user, "board") != 0 ? num(c.user, "board") : 1;
        final int b = board;
        int mine = classFor(c, null);
        JsonObject klass = byId(d(), "classes", mine);
        if (klass == null || num(klass, "board_id") != b)
            klass = list(d(), "classes").stream().filter(k -> num(k, "board_id") == b && qz.classHasQuestions(num(k, "id"))).findFirst().orElse(null);
        if (klass == null) return bodyError(404, "No content for this board.");
        return dashboardFor(c, num(klass, "id"));
    }

    private Object dashboardFor(Ctx c, int cls) {
        JsonObject klass = byId(d(), "classes", cls);
        if (klass == null) return bodyError(400, "The selected class is invalid.");
        List<JsonObject> subjects = qz.subjectsOfClass(cls);
        List<Integer> opted = c.user != null && num(c.user, "user_class") == cls ? ints(c.user, "subjects") : List.of();
        if (!opted.isEmpty()) subjects = subjects.stream().filter(x -> opted.contains(num(x, "id"))).toList();
        JsonArray out = new JsonArray();
        for (JsonObject sj : subjects) {
            JsonArray chapters = new JsonArray();
            for (JsonObject ch : qz.chaptersOfSubject(num(sj, "id"))) {
                int id = num(ch, "id");
                IntPredicate in = x -> x == id;
                int attempted = 0, correct = 0;
                for (JsonObject a : attempts()) { Tally t = tally(a, in); attempted += t.attempted(); correct += t.correct(); }
                chapters.add(obj("id", id, "image", str(ch, "chapter_image"), "subject_id", num(sj, "id"), "title", str(ch, "chapter_name"),
                        "chapter_number", str(ch, "chapter_number"), "total_played_user", String.valueOf(distinctPlayers(in)),
                        "right_answers", pct(correct, attempted), "top_performer", topPerformer(in, true, false)));
            }
            out.add(obj("id", num(sj, "id"), "title", str(sj, "title"), "image", str(sj, "image"), "chapters", chapters));
        }
        int board = num(klass, "board_id");
        Long first = firstPlay(owners(c));
        JsonObject meta = obj("recommended_board_id", board, "recommended_class_id", cls,
                "original_board_id", c.user != null && num(c.user, "board") != 0 ? num(c.user, "board") : board,
                "original_class_id", c.user != null && num(c.user, "user_class") != 0 ? num(c.user, "user_class") : cls,
                "unique_user_played", String.valueOf(distinctPlayers(x -> qz.classOf(x) == cls)));
        JsonObject banner = list(d(), "banners").stream().filter(b -> num(b, "board_id") == board).findFirst().orElse(null);
        return ok("Dashboard", obj("subjects", out, "recommended_meta", meta, "since_played", first == null ? null : day(first),
                "dynamic_banner", banner, "ads", d().has("dashboard_ads") ? d().get("dashboard_ads") : new JsonArray()));
    }

    Object chapterDetails(Ctx c) {
        JsonObject ch = qz.chapterOr404(c.g(1));
        int id = num(ch, "id");
        IntPredicate in = x -> x == id;
        int quizzes = 0, answered = 0, right = 0;
        for (JsonObject a : attempts()) {
            Tally t = tally(a, in);
            if (!t.touched()) continue;
            quizzes++;
            answered += t.attempted();
            right += t.correct();
        }
        Set<String> me = owners(c);
        JsonObject levelInfo = new JsonObject();
        for (String mode : Quizzes.MODES) {
            JsonArray levels = new JsonArray();
            for (int l = 1; l <= qz.levels(); l++) {
                final int level = l;
                List<JsonObject> plays = attempts().stream().filter(a -> num(a, "chapter_id") == id && mode.equalsIgnoreCase(str(a, "mode")) && num(a, "level") == level).toList();
                int att = plays.stream().mapToInt(a -> num(a, "attempted")).sum(), cor = plays.stream().mapToInt(a -> num(a, "correct")).sum();
                JsonObject help = obj("L1", String.valueOf(plays.stream().map(a -> str(a, "owner")).distinct().count()), "L2", pct(cor, att), "L3", "", "L4", "");
                // EASY declares level as Int, MEDIUM and HARD as String.
                levels.add(obj("level", mode.equals("Easy") ? (Object) l : String.valueOf(l), "status", qz.played(me, id, mode, l) ? "1" : "2", "help_text", help));
            }
            levelInfo.add(mode.toUpperCase(), levels);
        }
        JsonObject sj = qz.subjectOfChapter(id);
        JsonObject chapter = obj("id", id, "board_id", num(sj, "board_id"), "class_id", num(sj, "class_id"), "subject_id", num(sj, "id"),
                "chapter_name", str(ch, "chapter_name"), "chapter_number", num(ch, "chapter_number"), "chapter_image", str(ch, "chapter_image"),
                "status", str(ch, "status"), "stats", obj("que_played", String.valueOf(answered), "quiz_played", String.valueOf(quizzes),
                        "right_ans", String.valueOf(right), "user_opted", String.valueOf(distinctPlayers(in))),
                "top_performer", topPerformer(in, false, false), "level_info", levelInfo);
        for (String mode : Quizzes.MODES) {
            JsonObject first = qz.quiz(id, mode, 1);
            chapter.addProperty(mode.toLowerCase(), first == null ? 0 : ints(first, "questions").size());
        }
        return ok("Chapter details", obj("chapter", chapter, "level_key", obj("L1", "Played by", "L2", "Right answers (%)", "L3", "", "L4", "")));
    }

    // ---------------------------------------------------------------- subject lists

    Object mixSubjects(Ctx c) {
        int cls = classFor(c, c.q("class_id"));
        JsonArray out = new JsonArray();
        for (JsonObject sj : qz.subjectsOfClass(cls)) {
            JsonArray chapters = new JsonArray();
            for (JsonObject ch : qz.chaptersOfSubject(num(sj, "id"))) {
                int id = num(ch, "id");
                JsonObject top = topPerformer(x -> x == id, false, true);
                chapters.add(obj("id", id, "title", str(ch, "chapter_name"), "chapter_number", num(ch, "chapter_number"), "image", str(ch, "chapter_image"),
                        "subject_id", num(sj, "id"), "total_played_user", String.valueOf(distinctPlayers(x -> x == id)),
                        "top_performer", top != null ? top : obj("title", "", "image", "", "score", 0), "setCheckBox", false));
            }
            out.add(obj("id", num(sj, "id"), "title", str(sj, "title"), "isSelected", false, "chapters", chapters));
        }
        return ok("Mix n match subjects", obj("subjects", out));
    }

    Object optedSubjects(Ctx c) {
        int cls = classFor(c, c.q("class_id"));
        JsonArray out = new JsonArray();
        for (JsonObject sj : qz.subjectsOfClass(cls))
            out.add(obj("id", num(sj, "id"), "subject_name", str(sj, "title"), "active_chapters", qz.chaptersOfSubject(num(sj, "id")).stream()
                    .map(ch -> obj("id", num(ch, "id"), "chapter_name", str(ch, "chapter_name"), "subject_id", num(sj, "id"), "chapter_number", num(ch, "chapter_number"))).toList()));
        return ok("Subjects", obj("subjects", out));
    }

    // ---------------------------------------------------------------- leaderboard

    /** type 1 = last 7 days, 2 = last 30 days, 3 = all time; standard competition ranking by points. */
    Object leaderboard(Ctx c) {
        Integer type = toInt(c.q("type"));
        if (type == null) type = 3;
        if (type < 1 || type > 3) throw new ApiError(422, "The type must be 1, 2 or 3.");
        long now = System.currentTimeMillis(), since = type == 1 ? now - 7 * DAY : type == 2 ? now - 30 * DAY : 0;
        Integer cls = toInt(c.q("class_id")) != null ? toInt(c.q("class_id")) : c.user != null && num(c.user, "user_class") != 0 ? num(c.user, "user_class") : null;
        Integer subject = toInt(c.q("subject_id")), chapter = toInt(c.q("chapter_id"));
        IntPredicate in = ch -> (cls == null || qz.classOf(ch) == cls) && (subject == null || qz.subjectOf(ch) == subject) && (chapter == null || ch == chapter);
        List<Map.Entry<Integer, int[]>> totals = userTotals(in, since);
        JsonArray rows = new JsonArray();
        int rank = 0;
        for (int i = 0; i < totals.size(); i++) {
            if (i == 0 || totals.get(i).getValue()[0] != totals.get(i - 1).getValue()[0]) rank = i + 1;
            int uid = totals.get(i).getKey();
            if (i < TOP_N || uid == c.userId()) rows.add(rankRow(user(uid), totals.get(i).getValue()[0], rank, uid == c.userId()));
        }
        List<JsonObject> scopeQuizzes = list(d(), "quizzes").stream().filter(q -> in.test(num(q, "chapter_id"))).toList();
        Set<String> me = owners(c);
        boolean playedAll = !scopeQuizzes.isEmpty() && scopeQuizzes.stream().allMatch(q -> qz.played(me, num(q, "chapter_id"), str(q, "mode"), num(q, "level")));
        boolean listed = totals.stream().anyMatch(e -> e.getKey() == c.userId());
        return ok("Leaderboard", obj("last_run_at", iso(now), "logged_user_exist_dataset", listed, "has_user_played_all_quiz", playedAll, "data", rows));
    }

    private JsonObject rankRow(JsonObject u, int points, int rank, boolean me) {
        String image = str(u, "image", "1");
        JsonObject school = byId(d(), "schools", num(u, "school"));
        return obj("uid", num(u, "id"), "name", str(u, "name"), "points", points, "rank", rank, "image", image, "image_path", avatarPath(image),
                "school_name", school == null ? "" : str(school, "title"), "active_user", me);
    }

    // ---------------------------------------------------------------- user stats

    /**
     * quizzes_taken / questions_played breakups are each subject's share of the caller's total; the right_answers
     * breakup ratio is the accuracy within the subject. total_ratio is the share of all players whose own total is
     * higher than the caller's ("X% of our users have played more than N quizzes").
     */
    Object userStats(Ctx c) {
        Set<String> me = owners(c);
        List<JsonObject> mine = attemptsOf(me);
        Map<Integer, int[]> bySubject = new LinkedHashMap<>(); // subject id -> {quizzes, attempted, correct}
        int quizzes = mine.size(), attempted = 0, correct = 0;
        for (JsonObject a : mine) {
            attempted += num(a, "attempted");
            correct += num(a, "correct");
            for (JsonObject sj : list(d(), "subjects")) {
                Tally t = tally(a, ch -> qz.subjectOf(ch) == num(sj, "id"));
                if (!t.touched()) continue;
                int[] v = bySubject.computeIfAbsent(num(sj, "id"), k -> new int[3]);
                v[0]++;
                v[1] += t.attempted();
                v[2] += t.correct();
            }
        }
        Map<String, int[]> players = new HashMap<>(); // owner -> {quizzes, attempted, correct}
        for (JsonObject a : attempts()) {
            int[] v = players.computeIfAbsent(str(a, "owner"), k -> new int[3]);
            v[0]++;
            v[1] += num(a, "attempted");
            v[2] += num(a, "correct");
        }
        int[] own = {quizzes, attempted, correct};
        int[] sums = new int[3];
        bySubject.values().forEach(v -> { for (int i = 0; i < 3; i++) sums[i] += v[i]; });
        List<JsonObject> groups = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            final int k = i;
            JsonArray breakup = new JsonArray();
            for (Map.Entry<Integer, int[]> e : bySubject.entrySet()) {
                int[] v = e.getValue();
                String ratio = k == 2 ? pct(v[2], v[1]) : pct(v[k], sums[k]);
                breakup.add(obj("name", str(byId(d(), "subjects", e.getKey()), "title"), "total", v[k], "ratio", ratio + "%",
                        "color", PALETTE.get(Math.floorMod(e.getKey(), PALETTE.size()))));
            }
            long higher = players.values().stream().filter(v -> v[k] > own[k]).count();
            groups.add(obj("total", own[k], "total_ratio", pct((int) higher, players.size()) + "%", "breakup", breakup));
        }
        Long first = firstPlay(me);
        return ok("User stats", obj("overall", obj("questions_played", attempted, "quizzes_played", quizzes, "right_answers", correct),
                "since_played", first == null ? "" : day(first), "quizzes_taken", groups.get(0), "questions_played", groups.get(1), "right_answers", groups.get(2)));
    }

    // ---------------------------------------------------------------- performance, history, recent

    /** The caller's latest scored attempt on (chapter, level, mode), with per-question verdicts and rank. */
    Object performance(Ctx c) {
        JsonObject ch = qz.chapterOr404(c.g(1));
        int id = num(ch, "id"), level = Quizzes.level(c.g(2));
        String mode = Quizzes.mode(c.q("mode"));
        Set<String> me = owners(c);
        JsonObject att = attemptsOf(me).stream().filter(a -> "chapter".equals(str(a, "kind")) && num(a, "chapter_id") == id
                && mode.equals(str(a, "mode")) && num(a, "level") == level).reduce((x, y) -> y).orElse(null);
        if (att == null) throw new ApiError(404, "You have not played this quiz yet.");
        JsonArray qs = new JsonArray();
        for (JsonObject a : list(att, "answers")) {
            JsonObject q = qz.question(num(a, "question_id"));
            JsonObject o = obj("id", num(q, "id"), "title", str(q, "title"), "question_type", str(q, "question_type"), "is_latex", num(q, "is_latex"),
                    "answer_hint", str(q, "answer_hint", ""), "explaination", str(q, "explaination", ""), "answer_value", str(a, "answer_value"),
                    "answer_status", bool(a, "correct") ? "TRUE" : "FALSE", "points_credit", num(a, "points"), "time_taken", lng(a, "time"),
                    "answer_ratio", qz.answerRatio(num(q, "id")));
            o.add("options", Quizzes.options(q));
            qs.add(o);
        }
        // rank among everyone who played this quiz
        long rank = rank(bestScores(attempts().stream()
                .filter(a -> num(a, "chapter_id") == id && mode.equalsIgnoreCase(str(a, "mode")) && num(a, "level") == level).toList()), att);
        JsonObject sj = qz.subjectOfChapter(id);
        JsonObject subject = obj("id", num(sj, "id"), "board_id", num(sj, "board_id"), "class_id", num(sj, "class_id"), "subject_name", str(sj, "title"),
                "subject_code", str(sj, "subject_code"), "image", str(sj, "image"), "status", str(sj, "status"), "created_at", CATALOGUE_DATE, "updated_at", CATALOGUE_DATE);
        JsonObject chapter = obj("id", id, "board_id", num(sj, "board_id"), "class_id", num(sj, "class_id"), "subject_id", num(sj, "id"),
                "chapter_name", str(ch, "chapter_name"), "chapter_number", num(ch, "chapter_number"), "chapter_image", str(ch, "chapter_image"),
                "status", str(ch, "status"), "created_at", CATALOGUE_DATE, "updated_at", CATALOGUE_DATE, "subject", subject);
        JsonObject stats = obj("correct_answer", num(att, "correct"), "level", level, "mode", mode, "played_on", PLAYED_ON.format(Instant.ofEpochMilli(lng(att, "played_at"))),
                "rank", String.valueOf(rank), "score", num(att, "score"), "time_taken", (int) lng(att, "time_taken"), "total_attempted", num(att, "attempted"));
        return ok("Performance", obj("chapter", chapter, "questionset", qs, "quiz_stats", stats));
    }

    /** Share-code quizzes the caller played (latest attempt per quiz). */
    Object quizHistory(Ctx c) {
        List<JsonObject> mine = attemptsOf(owners(c)).stream().filter(a -> "share".equals(str(a, "kind"))).toList();
        Map<Integer, JsonObject> latest = new LinkedHashMap<>();
        mine.forEach(a -> latest.put(num(a, "quiz_id"), a));
        JsonArray quizzes = new JsonArray();
        for (JsonObject a : latest.values()) {
            JsonObject t = list(d(), "share_quizzes").stream().filter(x -> num(x, "id") == num(a, "quiz_id")).findFirst().orElseThrow();
            JsonObject v = qz.shareQuizView(t);
            Map<String, Integer> best = bestScores(qz.shareAttempts(num(t, "id")));
            JsonObject subject = byId(d(), "subjects", num(t, "subject_id"));
            quizzes.add(obj("quiz_id", num(t, "id"), "quiz_name", str(t, "quiz_name"), "share_code", str(t, "share_code"), "board_id", num(t, "board_id"),
                    "class_id", num(t, "class_id"), "section_id", num(t, "section_id"), "subject_id", num(t, "subject_id"),
                    "subject_name", subject == null ? "" : str(subject, "title"), "board_name", str(byId(d(), "boards", num(t, "board_id")), "title"),
                    "class_name", str(v.getAsJsonObject("summary"), "class_name"), "section_name", str(byId(d(), "sections", num(t, "section_id")), "section_name"),
                    "description", str(t, "description"), "created_by", str(t, "created_by"),
                    "deep_link_url", str(v, "deep_link_url"), "no_of_question", String.valueOf(ints(t, "questions").size()),
                    "played_by", best.size(), "played_on", iso(lng(a, "played_at")), "rank", rank(best, a),
                    "total_marks", v.getAsJsonObject("summary").get("total_marks"), "total_score", num(a, "score"), "start_date", str(t, "start_date"),
                    "end_date", str(t, "end_date"), "status", str(t, "status"), "quiz_type", str(t, "quiz_type"), "quiz_scheduled", str(t, "quiz_scheduled"),
                    "question_chapter", list(v, "chapters").stream().map(x -> { JsonObject m = x.getAsJsonObject("chapter_meta");
                        return obj("chapter_id", num(m, "id"), "chapter_image", str(m, "chapter_image"), "chapter_name", str(m, "chapter_name"), "chapter_number", str(m, "chapter_number")); }).toList(),
                    "image_avatar", v.get("image_avatar")));
        }
        int attempted = mine.stream().mapToInt(a -> num(a, "attempted")).sum(), correct = mine.stream().mapToInt(a -> num(a, "correct")).sum();
        return ok("Quiz history", obj("history_stats", obj("question_played", attempted, "quiz_played", mine.size(), "right_answers", String.valueOf(correct)), "quiz", quizzes));
    }

    /** The nine latest attempts by signed-in users. */
    Object recent9(Ctx c) {
        List<JsonObject> users = attempts().stream().filter(a -> a.has("user_id")).toList();
        JsonArray out = new JsonArray();
        for (int i = users.size() - 1; i >= 0 && out.size() < 9; i--) {
            JsonObject a = users.get(i), u = user(num(a, "user_id"));
            int ch = a.has("chapter_id") ? num(a, "chapter_id") : !list(a, "answers").isEmpty() ? num(list(a, "answers").get(0), "chapter_id") : 0;
            JsonObject sj = qz.subjectOfChapter(ch);
            out.add(obj("username", str(u, "name"), "image", str(u, "image", "1"), "school", num(u, "school"), "subject_name", sj == null ? "" : str(sj, "title"),
                    "total_score", num(a, "score"), "user_class", num(u, "user_class")));
        }
        return ok("Recent scores", obj("recent9", out));
    }
}
