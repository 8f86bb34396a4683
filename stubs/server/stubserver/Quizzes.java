// Stand-in for the app's backend server, written from the app's client code, for local runs and tests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static stubserver.StubServer.*;

/** Catalogue lookups, the stored quizzes, play and submit endpoints, and scoring. */
final class Quizzes {
    static final List<String> MODES = List.of("Easy", "Medium", "Hard");
    static final int MIX_SIZE = 10;
    static final long SUBMIT_GRACE_MS = 10 * 60 * 1000;
    private static final DateTimeFormatter SEED_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final StubServer s;

    Quizzes(StubServer s) { this.s = s; }

    private JsonObject d() { return s.data(); }

    // ---------------------------------------------------------------- catalogue

    JsonObject chapter(int id) { return byId(d(), "chapters", id); }

    JsonObject question(int id) { return byId(d(), "questions", id); }

    int subjectOf(int chapterId) { JsonObject c = chapter(chapterId); return c == null ? 0 : num(c, "subject_id"); }

    JsonObject subjectOfChapter(int chapterId) { return byId(d(), "subjects", subjectOf(chapterId)); }

    int classOf(int chapterId) { JsonObject sj = subjectOfChapter(chapterId); return sj == null ? 0 : num(sj, "class_id"); }

    int boardOf(int chapterId) { JsonObject sj = subjectOfChapter(chapterId); return sj == null ? 0 : num(sj, "board_id"); }

    List<JsonObject> subjectsOfClass(int cls) {
        return list(d(), "subjects").stream().filter(x -> num(x, "class_id") == cls).sorted(Comparator.comparingInt(x -> num(x, "id"))).toList();
    }

    List<JsonObject> chaptersOfSubject(int subject) {
        return list(d(), "chapters").stream().filter(c -> num(c, "subject_id") == subject)
                .sorted(Comparator.comparingInt((JsonObject c) -> num(c, "chapter_number")).thenComparingInt(c -> num(c, "id"))).toList();
    }

    boolean classHasQuestions(int cls) {
        return list(d(), "questions").stream().anyMatch(q -> classOf(num(q, "chapter_id")) == cls);
    }

    JsonObject chapterOr404(String id) {
        JsonObject c = chapter(toInt(id) == null ? -1 : toInt(id));
        if (c == null) throw new ApiError(404, "Chapter not found.");
        return c;
    }

    static String mode(String m) {
        for (String x : MODES) if (x.equalsIgnoreCase(m == null ? "" : m.trim())) return x;
        throw new ApiError(400, "The mode must be Easy, Medium or Hard.");
    }

    int levels() { return num(d().getAsJsonObject("quiz_plan"), "levels"); }

    static int level(String s) { Integer v = toInt(s); return v == null ? -1 : v; }

    // ---------------------------------------------------------------- stored quizzes

    /** The chapter's questions of the mode's difficulty first, then the others, in seed order. */
    List<JsonObject> modePool(int chapterId, String mode) {
        List<JsonObject> pool = list(d(), "questions").stream().filter(q -> num(q, "chapter_id") == chapterId).toList();
        List<JsonObject> out = new ArrayList<>(pool.stream().filter(q -> mode.equalsIgnoreCase(str(q, "difficulty_level"))).toList());
        pool.stream().filter(q -> !out.contains(q)).forEach(out::add);
        return out;
    }

    /** Fills data.quizzes once: quiz (chapter, mode, level) is a deterministic slice of the chapter's pool. */
    void buildQuizzes() {
        if (d().has("quizzes")) return;
        JsonObject plan = d().getAsJsonObject("quiz_plan");
        int per = num(plan, "questions_per_quiz"), shift = num(plan, "level_shift");
        JsonArray out = new JsonArray();
        for (JsonObject c : list(d(), "chapters")) {
            int ch = num(c, "id");
            for (int mi = 0; mi < MODES.size(); mi++) {
                List<JsonObject> pool = modePool(ch, MODES.get(mi));
                if (pool.isEmpty()) continue;
                for (int level = 1; level <= levels(); level++) {
                    List<Integer> ids = new ArrayList<>();
                    for (int j = 0; j < Math.min(per, pool.size()); j++) ids.add(num(pool.get(((level - 1) * shift + j) % pool.size()), "id"));
                    out.add(obj("id", ch * 100 + mi * 10 + level, "chapter_id", ch, "mode", MODES.get(mi), "level", level, "questions", ids));
                }
            }
        }
        d().add("quizzes", out);
    }

    JsonObject quiz(int chapterId, String mode, int level) {
        for (JsonObject q : list(d(), "quizzes"))
            if (num(q, "chapter_id") == chapterId && mode.equalsIgnoreCase(str(q, "mode")) && num(q, "level") == level) return q;
        return null;
    }

    private JsonObject quizOr404(int chapterId, String mode, int level) {
        JsonObject q = quiz(chapterId, mode, level);
        if (q == null) throw new ApiError(404, "No " + mode + " quiz at level " + level + " for this chapter.");
        return q;
    }

    private JsonObject quizView(JsonObject quiz) {
        int ch = num(quiz, "chapter_id");
        return obj("id", num(quiz, "id"), "chapter_id", ch, "chapter_name", str(chapter(ch), "chapter_name"), "mode", str(quiz, "mode"),
                "level", num(quiz, "level"), "total_questions", ints(quiz, "questions").size());
    }

    // ---------------------------------------------------------------- question rendering

    /** Every option carries all Option fields (the Kotlin models declare them non-null). */
    static JsonObject fullOption(JsonObject src) {
        JsonObject o = obj("correct_answer", "", "image", "", "option_A", "", "option_B", "", "option_C", "", "option_D", "", "option_sequence", 0, "option_text", "");
        src.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    static JsonArray options(JsonObject q) {
        JsonArray a = new JsonArray();
        JsonElement opts = q.get("options");
        if (opts.isJsonArray()) opts.getAsJsonArray().forEach(x -> a.add(fullOption(x.getAsJsonObject())));
        else a.add(fullOption(opts.getAsJsonObject()));
        return a;
    }

    /** {answered, correct} over every stored answer to this question. */
    int[] answerStats(int questionId) {
        int[] r = new int[2];
        for (JsonObject att : list(d(), "attempts"))
            for (JsonObject a : list(att, "answers"))
                if (num(a, "question_id") == questionId && !str(a, "answer_value", "").isEmpty()) { r[0]++; if (bool(a, "correct")) r[1]++; }
        return r;
    }

    int answerRatio(int questionId) { int[] st = answerStats(questionId); return st[0] == 0 ? 0 : Math.round(100f * st[1] / st[0]); }

    /** A question as served for play (showQuestion Questionset plus the onboarding Questionset fields). */
    JsonObject questionView(JsonObject q) {
        int id = num(q, "id"), ch = num(q, "chapter_id");
        int[] st = answerStats(id);
        JsonObject o = obj("id", id, "title", str(q, "title"), "question_type", str(q, "question_type"), "difficulty_level", str(q, "difficulty_level"),
                "is_latex", num(q, "is_latex"), "marks", q.has("marks") ? num(q, "marks") : 1, "answer_hint", str(q, "answer_hint", ""),
                "explaination", str(q, "explaination", ""), "answer_ratio", String.valueOf(answerRatio(id)), "chapter_id", ch,
                "subject_id", subjectOf(ch), "board_id", boardOf(ch), "total_user_attempted", st[0], "total_user_attempted_correct", st[1],
                "myAnswer", "", "answer_status", "", "points_credit", "0", "time_taken", "0");
        o.add("options", options(q));
        return o;
    }

    private JsonObject playReply(JsonObject quizView, List<Integer> questionIds, String message) {
        JsonArray qs = new JsonArray();
        for (int id : questionIds) { JsonObject q = question(id); if (q != null) qs.add(questionView(q)); }
        return ok(message, obj("points", d().get("points"), "quiz", quizView, "questionset", qs));
    }

    // ---------------------------------------------------------------- scoring

    /** Points of the band with from_seconds <= t < to_seconds. */
    int bandPoints(double seconds) {
        for (JsonObject b : list(d(), "points"))
            if (!"wrong".equalsIgnoreCase(str(b, "point_type")) && seconds >= num(b, "from_seconds") && seconds < num(b, "to_seconds")) return num(b, "points");
        return 0;
    }

    /** ORDERING: answergh[i] is the position the player gave option i (served order); "answer" "2,1,3" is accepted too. */
    private static List<Integer> orderGiven(JsonObject a) {
        List<Integer> given = ints(a, "answergh");
        if (given.isEmpty() && str(a, "answer") != null)
            for (String p : str(a, "answer").split(",")) { Integer v = toInt(p); if (v != null) given.add(v); }
        return given;
    }

    /**
     * Scores the served questions against the request's answers and returns a new (unsaved) attempt.
     * Each answer's "time" is taken as MILLISECONDS (the app shows per-question time_taken as ms); the point
     * bands are in seconds, so time/1000 picks the band. Wrong or unanswered questions get 0 points.
     */
    JsonObject score(Ctx c, String kind, List<Integer> served, JsonObject request) {
        Map<Integer, JsonObject> given = new LinkedHashMap<>();
        for (JsonObject a : list(request, "answers")) given.put(num(a, "id"), a);
        JsonArray verdicts = new JsonArray();
        int attempted = 0, correct = 0, total = 0;
        for (int qid : served) {
            JsonObject q = question(qid), a = given.get(qid);
            if (q == null) continue;
            String value = "";
            boolean right = false;
            if (a != null && "ORDERING".equals(str(q, "question_type"))) {
                List<Integer> order = orderGiven(a);
                value = order.stream().map(String::valueOf).collect(Collectors.joining(","));
                right = !order.isEmpty() && order.equals(list(q, "options").stream().map(o -> num(o, "option_sequence")).toList());
            } else if (a != null) {
                value = str(a, "answer", "").trim().toUpperCase();
                right = !value.isEmpty() && value.equalsIgnoreCase(str(q.getAsJsonObject("options"), "correct_answer"));
            }
            long ms = a == null ? 0 : Math.max(0, lng(a, "time"));
            int points = right ? bandPoints(ms / 1000.0) : 0;
            if (!value.isEmpty()) attempted++;
            if (right) correct++;
            total += points;
            verdicts.add(obj("question_id", qid, "chapter_id", num(q, "chapter_id"), "answer_value", value, "correct", right, "points", points, "time", ms));
        }
        JsonObject att = newAttempt(c, kind);
        att.addProperty("served", served.size());
        att.addProperty("attempted", attempted);
        att.addProperty("correct", correct);
        att.addProperty("wrong", attempted - correct);
        att.addProperty("score", total);
        att.addProperty("time_taken", str(request, "time_taken", "0"));
        att.add("answers", verdicts);
        return att;
    }

    JsonObject newAttempt(Ctx c, String kind) {
        JsonObject att = obj("id", s.nextId("attempts"), "kind", kind, "owner", owners(c).iterator().next(), "played_at", System.currentTimeMillis());
        if (c.user != null) att.addProperty("user_id", c.userId());
        return att;
    }

    private JsonObject save(JsonObject att) { d().getAsJsonArray("attempts").add(att); return att; }

    static JsonObject tracking(JsonObject att) {
        return obj("source", "related", "previous_level", String.valueOf(num(att, "level")), "previous_mode", str(att, "mode"));
    }

    private static JsonObject submitView(JsonObject att) {
        return obj("correct_answer", num(att, "correct"), "level", num(att, "level"), "mode", str(att, "mode"), "time_taken", str(att, "time_taken"),
                "total_attempted", num(att, "attempted"), "total_score", num(att, "score"), "wrong_answer", num(att, "wrong"),
                "source_tracking", "chapter".equals(str(att, "kind")) ? tracking(att) : null);
    }

    // ---------------------------------------------------------------- chapter quizzes

    Object play(Ctx c) {
        int ch = num(chapterOr404(c.g(1)), "id");
        JsonObject quiz = quizOr404(ch, mode(c.q("mode")), level(c.g(2)));
        return playReply(quizView(quiz), ints(quiz, "questions"), "Quiz questions");
    }

    Object submit(Ctx c) {
        int ch = num(chapterOr404(c.g(1)), "id"), level = level(c.g(2));
        String mode = mode(c.b("mode") != null ? c.b("mode") : c.q("mode"));
        JsonObject quiz = quizOr404(ch, mode, level);
        JsonObject att = score(c, "chapter", ints(quiz, "questions"), c.body);
        att.addProperty("chapter_id", ch);
        att.addProperty("quiz_id", num(quiz, "id"));
        att.addProperty("mode", mode);
        att.addProperty("level", level);
        return ok("Score submitted", submitView(save(att)));
    }

    boolean played(Set<String> owners, int ch, String mode, int level) {
        return list(d(), "attempts").stream().anyMatch(a -> owners.contains(str(a, "owner")) && num(a, "chapter_id") == ch
                && mode.equalsIgnoreCase(str(a, "mode")) && num(a, "level") == level);
    }

    /** Serves the caller's next unplayed (mode, level) of the chapter: requested mode first, then the others. */
    Object relatedPlay(Ctx c) {
        int ch = num(chapterOr404(c.g(1)), "id");
        String mode = mode(c.q("mode"));
        String prevMode = c.q("previous_mode");
        Integer prevLevel = toInt(c.q("previous_level"));
        Set<String> me = owners(c);
        List<String> order = new ArrayList<>(List.of(mode));
        MODES.stream().filter(m -> !m.equals(mode)).forEach(order::add);
        JsonObject pick = null;
        for (String m : order) {
            for (int l = 1; l <= levels() && pick == null; l++) {
                boolean previous = m.equalsIgnoreCase(prevMode) && prevLevel != null && prevLevel == l;
                if (!previous && !played(me, ch, m, l)) pick = quiz(ch, m, l);
            }
            if (pick != null) break;
        }
        if (pick == null) { // everything played: the level after the previous one in the requested mode
            int next = mode.equalsIgnoreCase(prevMode) && prevLevel != null ? prevLevel % levels() + 1 : 1;
            pick = quizOr404(ch, mode, next);
        }
        return playReply(quizView(pick), ints(pick, "questions"), "Related quiz questions");
    }

    /** Related-quiz and guest submits: the totals are computed on the device and stored as sent. */
    Object totalsSubmit(Ctx c, String kind, String chapterId) {
        int ch = num(chapterOr404(chapterId), "id");
        String mode = mode(c.b("mode"));
        Integer level = toInt(c.b("level"));
        if (level == null || quiz(ch, mode, level) == null) throw new ApiError(422, "The level is invalid for this chapter.");
        String device = c.b("device_id");
        JsonObject att = newAttempt(c, kind);
        if (c.user == null && device != null && !device.isBlank()) {
            c.token.addProperty("device_id", device);
            att.addProperty("owner", "device:" + device);
        }
        put(att, "device_id", device);
        att.addProperty("chapter_id", ch);
        att.addProperty("mode", mode);
        att.addProperty("level", level);
        att.addProperty("served", num(c.body, "total_question_served"));
        att.addProperty("attempted", num(c.body, "total_question_attempted"));
        att.addProperty("correct", num(c.body, "total_correct_answer"));
        att.addProperty("wrong", num(c.body, "total_wrong_answer"));
        att.addProperty("score", num(c.body, "total_score"));
        att.addProperty("time_taken", str(c.body, "time_taken", "0"));
        save(att);
        String at = iso(lng(att, "played_at"));
        JsonObject quiz = obj("id", num(att, "id"), "app_id", 1, "device_id", device, "chapter_id", String.valueOf(ch), "mode", mode,
                "level", String.valueOf(level), "status", "COMPLETED", "created_at", at, "updated_at", at);
        return ok("Quiz submitted", obj("quiz", quiz, "source_tracking", tracking(att)));
    }

    // ---------------------------------------------------------------- mix-n-match

    static List<Integer> topic(String topic) {
        List<Integer> ids = new ArrayList<>();
        if (topic != null) for (String p : topic.split(",")) { Integer v = toInt(p); if (v != null && !ids.contains(v)) ids.add(v); }
        return ids;
    }

    /** Up to MIX_SIZE questions taken round-robin from each chapter's pool for the mode. */
    List<Integer> mixQuestions(List<Integer> chapters, String mode) {
        List<List<JsonObject>> pools = chapters.stream().map(ch -> modePool(ch, mode)).toList();
        int longest = pools.stream().mapToInt(List::size).max().orElse(0);
        List<Integer> out = new ArrayList<>();
        for (int k = 0; k < longest; k++)
            for (List<JsonObject> p : pools) if (k < p.size() && out.size() < MIX_SIZE) out.add(num(p.get(k), "id"));
        return out;
    }

    private List<Integer> mixTopic(String topic) {
        List<Integer> chapters = topic(topic);
        if (chapters.isEmpty() || chapters.stream().anyMatch(ch -> chapter(ch) == null)) throw new ApiError(422, "The topic must list valid chapter ids.");
        return chapters;
    }

    Object mixPlay(Ctx c) {
        String mode = mode(c.q("mode"));
        List<Integer> chapters = mixTopic(c.q("topic"));
        List<Integer> qs = mixQuestions(chapters, mode);
        JsonObject quiz = obj("id", 0, "mode", mode, "level", 0, "topic", chapters.stream().map(String::valueOf).collect(Collectors.joining(", ")),
                "chapters", chapters, "total_questions", qs.size());
        return playReply(quiz, qs, "Mix n match questions");
    }

    Object mixSubmit(Ctx c) {
        String mode = mode(c.b("mode"));
        List<Integer> chapters = mixTopic(c.b("topic"));
        JsonObject att = score(c, "mix", mixQuestions(chapters, mode), c.body);
        att.add("chapters", json(chapters));
        att.addProperty("mode", mode);
        att.addProperty("level", 0);
        return ok("Score submitted", submitView(save(att)));
    }

    // ---------------------------------------------------------------- share-code (teacher) quizzes

    JsonObject shareQuiz(String code) {
        for (JsonObject t : list(d(), "share_quizzes"))
            if (code.equalsIgnoreCase(str(t, "share_code")) || code.equalsIgnoreCase(str(t, "unique_code")) || code.equals(str(t, "id"))) return t;
        return null;
    }

    /** Quiz times are local times of the server's zone, which the app reads in the device's zone (the same machine here). */
    static long seedTime(JsonObject o, String k) {
        return LocalDateTime.parse(str(o, k), SEED_TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Null when playable (a submit may arrive up to graceMs after the end: the app submits on expiry), else why not. */
    static String closedReason(JsonObject t, long graceMs) {
        long now = System.currentTimeMillis();
        if (!"ACTIVE".equalsIgnoreCase(str(t, "status"))) return "This quiz is not active.";
        if (now < seedTime(t, "start_date")) return "This quiz has not started yet.";
        if (now > seedTime(t, "end_date") + graceMs) return "This quiz has expired.";
        return null;
    }

    List<JsonObject> shareAttempts(int quizId) {
        return list(d(), "attempts").stream().filter(a -> "share".equals(str(a, "kind")) && num(a, "quiz_id") == quizId).toList();
    }

    /** The onboarding Quiz shape, with participants, summary and chapters computed from stored data. */
    JsonObject shareQuizView(JsonObject t) {
        int id = num(t, "id");
        List<Integer> qids = ints(t, "questions");
        List<JsonObject> atts = shareAttempts(id);
        JsonObject subject = byId(d(), "subjects", num(t, "subject_id")), klass = byId(d(), "classes", num(t, "class_id"));
        List<Integer> chapterIds = qids.stream().map(q -> num(question(q), "chapter_id")).distinct().toList();
        List<JsonObject> chapters = new ArrayList<>();
        for (int i = 0; i < chapterIds.size(); i++) {
            JsonObject ch = chapter(chapterIds.get(i));
            chapters.add(obj("id", i + 1, "chapter_id", num(ch, "id"), "chapter_meta", obj("id", num(ch, "id"), "chapter_name", str(ch, "chapter_name"),
                    "chapter_number", str(ch, "chapter_number"), "chapter_image", str(ch, "chapter_image"))));
        }
        int marks = qids.stream().mapToInt(q -> question(q).has("marks") ? num(question(q), "marks") : 1).sum();
        JsonObject v = copy(t, "questions", "teacher_avatar");
        put(v, "subject_meta", subject == null ? null : obj("id", num(subject, "id"), "subject_name", str(subject, "title"),
                "subject_code", str(subject, "subject_code"), "image", str(subject, "image")));
        v.add("chapters", json(chapters));
        v.add("summary", obj("class_name", klass == null ? "" : str(klass, "title"), "total_marks", marks, "total_questions", qids.size(),
                "highest_score", atts.stream().mapToInt(a -> num(a, "score")).max().orElse(0)));
        v.add("image_avatar", obj("id", num(t, "user_id"), "user_id", num(t, "user_id"), "image_path", str(t, "teacher_avatar"),
                "created_at", str(t, "created_at"), "updated_at", str(t, "updated_at")));
        v.addProperty("total_participants", atts.stream().map(a -> str(a, "owner")).distinct().count());
        v.addProperty("deep_link_url", "https://api.quiz-app.example/teachers/quiz/" + str(t, "share_code"));
        return v;
    }

    /**
     * With is_quiz (the deep-link check) a bad or closed code is HTTP 200 with body status_code 404/400, since that
     * screen only reads the body; without it (the question screen, Call-style) it is an HTTP 404/400 error.
     */
    Object sharePlay(Ctx c) {
        JsonObject t = shareQuiz(c.g(1));
        boolean inBody = c.q("is_quiz") != null;
        if (t == null) { if (inBody) return bodyError(404, "Invalid quiz code."); throw new ApiError(404, "Invalid quiz code."); }
        String closed = closedReason(t, 0);
        if (closed != null) { if (inBody) return bodyError(400, closed); throw new ApiError(400, closed); }
        JsonArray qs = new JsonArray();
        for (int id : ints(t, "questions")) { JsonObject q = questionView(question(id)); q.addProperty("quiz_id", num(t, "id")); qs.add(q); }
        return ok("Quiz details", obj("quiz", shareQuizView(t), "questionset", qs, "points", d().get("points")));
    }

    Object shareSubmit(Ctx c) {
        JsonObject t = shareQuiz(c.g(1));
        if (t == null) throw new ApiError(404, "Invalid quiz code.");
        String closed = closedReason(t, SUBMIT_GRACE_MS);
        if (closed != null) throw new ApiError(400, closed);
        JsonObject att = score(c, "share", ints(t, "questions"), c.body);
        att.addProperty("quiz_id", num(t, "id"));
        att.addProperty("mode", c.b("mode") == null ? "Easy" : mode(c.b("mode")));
        att.addProperty("level", 1);
        return ok("Score submitted", submitView(save(att)));
    }
}
